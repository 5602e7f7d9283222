/*
 * Checks the first screen under Robolectric: typing names and pressing add fills the Jugadores
 * table, and pressing play starts the game. The game is then built from the captured intent, so
 * the tests confirm the rows became numbered buttons. Each test expects an empty table at start,
 * as the button counts show.
 */
package com.pelvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity inicio;

    @Before
    public void abrir() {
        // The instance is discarded; building it only installs the shadow media settings so the
        // game screen can create and play its sounds.
        new Sonidos();
        inicio = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Follows the user's path: text in the field, then the add button; the activity trims it, so
     * blank input counts as empty.
     */
    private void agregar(String nombre) {
        ((EditText) inicio.findViewById(R.id.nombre)).setText(nombre);
        inicio.findViewById(R.id.agregar).performClick();
    }

    @Test
    public void agregaJugadoresYAbreElJuegoConSusBotones() {
        agregar("Ana");
        agregar("Beto");
        assertEquals("", ((EditText) inicio.findViewById(R.id.nombre)).getText().toString());
        // Whitespace only is trimmed to empty and refused with a toast, adding no row, so the game
        // still shows two buttons.
        agregar("  ");
        assertEquals("Escribe el nombre del jugador", ShadowToast.getTextOfLatestToast());

        inicio.findViewById(R.id.jugar).performClick();
        Intent jugar = shadowOf(inicio).getNextStartedActivity();
        ActivityJuego juego = Robolectric.buildActivity(ActivityJuego.class, jugar).setup().get();

        LinearLayout jugadores = juego.findViewById(R.id.topleft);
        assertEquals(2, jugadores.getChildCount());
        assertEquals("1  Ana", ((Button) jugadores.getChildAt(0)).getText().toString());
        assertEquals("2  Beto", ((Button) jugadores.getChildAt(1)).getText().toString());
    }

    @Test
    public void noAgregaUnDecimoJugador() {
        // Ten attempts: the first nine insert ids 1 to 9, and the tenth finds nine rows and is
        // refused with a toast.
        for (int jugador = 1; jugador <= 10; jugador++) {
            agregar("Jugador" + jugador);
        }

        assertEquals("Solo caben nueve jugadores", ShadowToast.getTextOfLatestToast());
        inicio.findViewById(R.id.jugar).performClick();
        ActivityJuego juego = Robolectric.buildActivity(ActivityJuego.class,
                shadowOf(inicio).getNextStartedActivity()).setup().get();
        LinearLayout jugadores = juego.findViewById(R.id.topleft);
        assertEquals(9, jugadores.getChildCount());
        // The ninth button is labelled with id 9, the last player added.
        assertTrue(((Button) jugadores.getChildAt(8)).getText().toString().startsWith("9  "));
    }
}
