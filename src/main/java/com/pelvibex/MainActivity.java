package com.pelvibex;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The first screen: adds the players to the Jugadores table and opens the game.
 */
public class MainActivity extends AppCompatActivity {

    private SQLiteDatabase db;
    EditText nombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // CREANDO LA CONEXION A LA BASE DE DATOS
        UsuariosSQLiteHelper usdbh =
                new UsuariosSQLiteHelper(this, "DBJugadores", null, 1);
        // Opening for writing runs the helper's onCreate on first use, so the table exists before
        // any insert.
        db = usdbh.getWritableDatabase();

        nombre = findViewById(R.id.nombre);

        //***********Agregar jugador*****************************************************************
        findViewById(R.id.agregar).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimming makes a name of only spaces count as empty, so it is refused.
                String nom = nombre.getText().toString().trim();
                // The game indexes its ten-slot button array by player id, and ids start at 1, so
                // nine players is the most it can hold.
                if (nom.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Escribe el nombre del jugador", Toast.LENGTH_SHORT).show();
                } else if (DatabaseUtils.queryNumEntries(db, "Jugadores") >= 9) {
                    Toast.makeText(getApplicationContext(), "Solo caben nueve jugadores", Toast.LENGTH_SHORT).show();
                } else {
                    ContentValues valores = new ContentValues();
                    valores.put("nombre", nom);
                    valores.put("puntos", 0);
                    // No id is given, so SQLite assigns the next one. In an empty table the first
                    // player gets 1, which is the number the game shows.
                    db.insert("Jugadores", null, valores);
                    // The field is cleared only after an insert, so a refused name stays for
                    // editing.
                    nombre.setText("");
                }
            }
        });

        //***********Jugar***************************************************************************
        findViewById(R.id.jugar).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The intent carries no extras; the game reads the players from the database.
                startActivity(new Intent(MainActivity.this, ActivityJuego.class));
            }
        });
    }
}
