/*
 * Drives the game and results screens under Robolectric against the same Jugadores table the app
 * uses, then checks buttons, stored points, sounds, toasts and started activities after simulated
 * touches and clicks. Each test first builds a Sonidos recorder so every media player the screens
 * create is captured, then opens the database. Rows are inserted through jugador before a screen
 * is built, because the assertions expect the screen to read them as it starts. Countdown checks
 * move the main looper forward by hand instead of waiting.
 */
package com.pelvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

    private Sonidos sonidos;
    private SQLiteDatabase db;

    @Before
    public void preparar() {
        // Must come before any activity is built: its create listener only records players made
        // after it is registered.
        sonidos = new Sonidos();
        // Same database name and version as MainActivity, so rows written here are the ones the
        // screens read.
        db = new UsuariosSQLiteHelper(RuntimeEnvironment.getApplication(), "DBJugadores", null, 1)
                .getWritableDatabase();
    }

    /**
     * Inserts without an id, so SQLite gives the next integer key; the tests rely on an empty
     * table per test, making the first call id 1 and the second id 2.
     */
    private void jugador(String nombre, int puntos) {
        ContentValues valores = new ContentValues();
        valores.put("nombre", nombre);
        valores.put("puntos", puntos);
        db.insert("Jugadores", null, valores);
    }

    /**
     * Callers only pass ids they inserted, so the cursor always has a first row to read.
     */
    private int puntos(int id) {
        Cursor c = db.rawQuery("SELECT puntos FROM Jugadores WHERE id=?", new String[]{"" + id});
        c.moveToFirst();
        return c.getInt(0);
    }

    /**
     * Sends only an ACTION_DOWN at (0,0) with no up event; the image views are expected to react
     * to the down touch, while player buttons are pressed with performClick.
     */
    private static void tocar(View vista) {
        vista.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Ana gets id 1 with 300 points and Beto id 2 with 200, so non-zero starting scores let a test
     * see that the game resets them.
     */
    private ActivityJuego juego() {
        jugador("Ana", 300);
        jugador("Beto", 200);
        return Robolectric.buildActivity(ActivityJuego.class).setup().get();
    }

    @Test
    public void abrirElJuegoHaceUnBotonPorJugadorYPoneLosPuntosEnCero() {
        ActivityJuego juego = juego();

        LinearLayout jugadores = juego.findViewById(R.id.topleft);
        assertEquals(2, jugadores.getChildCount());
        assertEquals("1  Ana", ((Button) jugadores.getChildAt(0)).getText().toString());
        assertEquals("2  Beto", ((Button) jugadores.getChildAt(1)).getText().toString());
        // Both rows were inserted with points, so these zeros show the game cleared the scores on
        // start.
        assertEquals(0, puntos(1));
        assertEquals(0, puntos(2));
        ImageView rey = juego.findViewById(R.id.myimage4);
        assertEquals(R.mipmap.rey, shadowOf(rey.getDrawable()).getCreatedFromResId());
        assertTrue(sonidos.suena(R.raw.juego));
    }

    @Test
    public void sinJugadoresPideAgregarlos() {
        // No rows were inserted, so the table is empty when the screen starts.
        ActivityJuego juego = Robolectric.buildActivity(ActivityJuego.class).setup().get();

        assertEquals("Agrega los Jugadores", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) juego.findViewById(R.id.topleft)).getChildCount());
    }

    @Test
    public void elReyPideUnObjetoYCorreElTiempo() {
        ActivityJuego juego = juego();
        // Fixes the first object so its image, toast and sound are known; the assertions show the
        // first king touch uses slot 0.
        juego.objetos.set(0, R.mipmap.habitacion_chanclas);
        ImageView rey = juego.findViewById(R.id.myimage4);

        tocar(rey);

        assertTrue(sonidos.suena(R.raw.sureypide));
        ImageView objeto = juego.findViewById(R.id.myimage2);
        assertEquals(R.mipmap.habitacion_chanclas, shadowOf(objeto.getDrawable()).getCreatedFromResId());
        assertEquals("chanclas", ShadowToast.getTextOfLatestToast());
        assertTrue(sonidos.suena(R.raw.chancla));
        assertFalse(rey.isEnabled());
        // One second of main-looper time makes the countdown text read " 4", leading space
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(" 4", ((TextView) juego.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void elPrimeroEnReclamarGanaCienPuntosYNadieMasEnLaRonda() {
        ActivityJuego juego = juego();
        ImageView rey = juego.findViewById(R.id.myimage4);
        LinearLayout jugadores = juego.findViewById(R.id.topleft);

        tocar(rey);
        // Beto, the second button, claims first and gets 100 points; the king becomes touchable
        // again.
        jugadores.getChildAt(1).performClick();

        assertTrue(sonidos.suena(R.raw.puntos));
        assertEquals(100, puntos(2));
        assertEquals("puntos100", ShadowToast.getTextOfLatestToast());
        assertTrue(rey.isEnabled());

        // Later clicks in the same round, by the winner and by Ana, leave both totals where they
        // were.
        jugadores.getChildAt(1).performClick();
        jugadores.getChildAt(0).performClick();
        assertEquals(100, puntos(2));
        assertEquals(0, puntos(1));
    }

    @Test
    public void pasarNoDaPuntosYDevuelveElRey() {
        ActivityJuego juego = juego();
        ImageView rey = juego.findViewById(R.id.myimage4);

        // Touching the object before the king has asked changes nothing: the king stays enabled.
        tocar(juego.findViewById(R.id.myimage2));
        assertTrue(rey.isEnabled());
        tocar(rey);
        // Touching the object after the request passes the round: nohay plays, nobody scores and
        // the king is enabled again.
        tocar(juego.findViewById(R.id.myimage2));

        assertTrue(rey.isEnabled());
        assertTrue(sonidos.suena(R.raw.nohay));
        assertEquals(0, puntos(1));
        assertEquals(0, puntos(2));
    }

    @Test
    public void laOctavaVezDelReyAbreLosResultados() {
        ActivityJuego juego = juego();
        ImageView rey = juego.findViewById(R.id.myimage4);

        // Seven full rounds, each a king touch then a pass, start no activity; the eighth king
        // touch is the one that opens Resultados.
        for (int objeto = 0; objeto < 7; objeto++) {
            tocar(rey);
            assertEquals(null, shadowOf(juego).getNextStartedActivity());
            tocar(juego.findViewById(R.id.myimage2));
        }
        tocar(rey);

        Intent siguiente = shadowOf(juego).getNextStartedActivity();
        assertEquals(Resultados.class.getName(), siguiente.getComponent().getClassName());
    }

    @Test
    public void alSalirDelJuegoYDeLosResultadosSeSueltanTodosLosSonidos() {
        jugador("Ana", 0);
        ActivityController<ActivityJuego> juego = Robolectric.buildActivity(ActivityJuego.class).setup();
        // Touching the king starts a round, so players created by the round are included in the
        // release check.
        tocar(juego.get().findViewById(R.id.myimage4));
        ActivityController<Resultados> resultados = Robolectric.buildActivity(Resultados.class).setup();

        juego.destroy();
        resultados.destroy();

        assertTrue(sonidos.todosSueltos());
    }

    @Test
    public void compartirEnviaElEnlaceYAgradece() {
        ActivityJuego juego = juego();

        juego.findViewById(R.id.fab).performClick();

        Intent enviar = shadowOf(juego).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        assertEquals("text/plain", enviar.getType());
        assertTrue(enviar.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.pelvibex"));
        // Idling the main looper lets the snackbar shown after sharing appear so its text view can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        TextView aviso = juego.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Gracias por compartir", aviso.getText().toString().trim());
    }

    @Test
    public void losResultadosListanACadaJugadorConSusPuntos() {
        // No game runs here, so Resultados shows the points as inserted, one line per row in id
        // order as " id - name-points".
        jugador("Ana", 300);
        jugador("Beto", 0);

        Resultados resultados = Robolectric.buildActivity(Resultados.class).setup().get();

        assertEquals(" 1 - Ana-300\n 2 - Beto-0\n",
                ((TextView) resultados.findViewById(R.id.textView3)).getText().toString());
        assertTrue(sonidos.suena(R.raw.resultados));
    }
}
