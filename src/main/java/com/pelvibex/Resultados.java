/*
 * Shows a results screen: it plays a sound and lists every row of the Jugadores table in a text
 * view. The player and database stay open as fields until onDestroy releases them.
 */
package com.pelvibex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Resultados extends AppCompatActivity {

    private SQLiteDatabase db;
    private MediaPlayer resultados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados);
        resultados = MediaPlayer.create(this, R.raw.resultados);
        TextView tw = this.findViewById(R.id.textView3);
        resultados.start();
        UsuariosSQLiteHelper usdbh =
                new UsuariosSQLiteHelper(this, "DBJugadores", null, 1);

        db = usdbh.getWritableDatabase();

        // The query has no ORDER BY, so rows appear in whatever order SQLite returns them.
        Cursor c = db.rawQuery("SELECT id,nombre,puntos  FROM Jugadores", null);

        tw.setText("");
        // On an empty table moveToFirst returns false, leaving the text blank.
        if (c.moveToFirst()) {

            do {
                String cod = c.getString(0);
                String nom = c.getString(1);
                String pun = c.getString(2);
                // For example, a row 3, Ana, 120 appends " 3 - Ana-120" and a newline.
                tw.append(" " + cod + " - " + nom + "-" + pun + "\n");
            } while (c.moveToNext());
        }
        c.close();


    }

    @Override
    protected void onDestroy() {
        resultados.release();
        db.close();
        super.onDestroy();
    }

}
