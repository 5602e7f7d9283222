package com.pelvibex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the players database. Table Jugadores holds one row per player: its id, which also
 * indexes the game's button array, its name and its points.
 */
public class UsuariosSQLiteHelper extends SQLiteOpenHelper {

    /**
     * INTEGER PRIMARY KEY makes id the rowid, so SQLite fills it in when an insert leaves it out.
     */
    String sqlCreate = "CREATE TABLE Jugadores (id INTEGER PRIMARY KEY, nombre TEXT, puntos INTEGER)";

    public UsuariosSQLiteHelper(Context contexto, String nombre,
                                SQLiteDatabase.CursorFactory factory, int version) {
        super(contexto, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file does not exist yet, so editing this statement
        // leaves an existing table unchanged.
        db.execSQL(sqlCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
        // Only version 1 of the database exists, so there is nothing to upgrade.
    }
}
