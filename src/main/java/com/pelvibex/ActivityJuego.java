/*
 * Runs one round of a calling game. On start it sets every player's score in the Jugadores table
 * to zero, builds one button per player, loads one sound per item, shuffles the item images and
 * starts background music. Each tap on the king image plays the king's call and shows the next
 * shuffled item with its spoken name. It also raises a one-shot award flag and starts a
 * five-second countdown. The first player button pressed after that adds 100 points to that
 * player's row and lowers the flag, and the eighth king tap opens Resultados. The database handle
 * and every created MediaPlayer live in fields that onDestroy releases.
 */
package com.pelvibex;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

/**
 * All game state lives in fields shared by onCreate, the player button listeners, the countdown in
 * tiempo and MyTouchListener, so they talk to each other only through these fields.
 */
public class ActivityJuego extends AppCompatActivity {
    /**
     * One MediaPlayer per item. Each is created in onCreate from a raw resource and started from
     * the item switch in MyTouchListener when its image is shown.
     */
    MediaPlayer elrey, tenedor, escoba, goma, nohay, cubeta, lapiz, libro, pegamento, aguacate, mango, uva, cebolla, almohada, zapato, tenis, toalla, chile, manzana, fresa, azucar, cuchara;
    MediaPlayer escuadra, libreta, pelota, recogedor, vaso, guayaba, sacapuntas, tijeras, marcador, regla, camisa, calcetin, sal, melon, chancla, bote, lapicera, salero, bolsa;
    MediaPlayer cobija, lapicero, arete, anillo, arcancia, plato, mochila, canela, blusa, corbata, sandia, pantalon, gafas, moneda, pantufla, gorra, foto, durazno, colador;
    MediaPlayer servilletas, cartera, pina, perfume, peluche, jarra, llaves;
    /**
     * puntos plays when a player scores. juego is the background music, kept here so onDestroy can
     * release it.
     */
    MediaPlayer puntos, juego;
    /**
     * After tiempo runs, child refers to the last child view of layoutRey that it disabled. A
     * scoring press or a tap on the item image enables that view again.
     */
    View child, child1;
    LinearLayout layoutRey, layoutColeccion;
    private SQLiteDatabase db;
    ImageView img1, img2, img4;
    /**
     * Whole seconds left in the current countdown, as last written by onTick.
     */
    long tiempo;
    /**
     * Number of king taps minus one, used as the index into objetos of the item now on screen.
     */
    int Man_estatus = -1;
    /**
     * Award flag. A king tap raises it and the first player button pressed lowers it, so each king
     * tap can give at most one award.
     */
    boolean ban = false;
    /**
     * Item name taken from the current image's resource name. The first king tap replaces the
     * initial value before anything reads it.
     */
    String nombreObjeto = "perfil";
    /**
     * Incremented once per player row while the buttons are built.
     */
    int ix = 0;
    LinearLayout layout;
    /**
     * Player buttons stored at the slot equal to the player's id, which is also each button's view
     * id.
     */
    Button[] bta = new Button[10];
    TextView myTextView;
    /**
     * objetos is the shuffled deck whose first seven entries are shown, one per king tap.
     * imagenesRey's first entry is the king picture.
     */
    ArrayList<Integer> images;
    ArrayList<Integer> imagenesRey;
    ArrayList<Integer> objetos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego);

        // nohay plays when the item image is tapped and puntos when a player scores. Both are
        // released in onDestroy.
        nohay=MediaPlayer.create(this,R.raw.nohay);
        puntos=MediaPlayer.create(this,R.raw.puntos);

        // The top-left column holds the player buttons, stacked vertically and centred.
        layout = findViewById(R.id.topleft);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        // CREANDO LA CONEXION A LA BASE DE DATOS
        UsuariosSQLiteHelper usdbh =
                new UsuariosSQLiteHelper(this, "DBJugadores", null, 1);
        // Writable because onCreate resets scores and the button listeners add points. The handle
        // stays open for the life of the screen and is closed in onDestroy.
        db = usdbh.getWritableDatabase();
        // SI NO HAY JUGADORES AVISAMOS
        if (checkEmpty(db, "Jugadores")) {
            // This is only a notice. The query below then finds no rows, so no buttons are made
            // and nobody can score this round.
            Toast.makeText(getApplicationContext(), "Agrega los Jugadores", Toast.LENGTH_LONG).show();
        }
        //***Consultamos los registros y despues los botones de cada jugador***************
        Cursor c = db.rawQuery("SELECT id, nombre FROM Jugadores", null);
        // moveToFirst returns false on an empty result, which skips the do-while, so no column is
        // ever read from a cursor without a row.
        if (c.moveToFirst()) {
            int cod;
            String nom;
            do {
                cod = c.getInt(0);
                nom = c.getString(1);
                // Every player's score is set back to 0 as each button is made, so points from an
                // earlier round never carry into this one. The row is matched by its id.
                ContentValues valores = new ContentValues();
                valores.put("puntos", 0);
                db.update("Jugadores", valores, "id=" + cod, null);
                //Creando botones
                ix++;
                // The view id is the player's id, so the click listener can find this player's row
                // through v.getId() without keeping any other lookup.
                bta[cod] = new Button(this);
                bta[cod].setId(cod);
                // The label shows the id, two spaces and the name. For example, id 3 with name
                // "Rojo" shows "3  Rojo".
                bta[cod].setText(cod + "  " + nom);
                bta[cod].setGravity(Gravity.TOP);
                // Buttons appear in the order the query returns the rows.
                layout.addView(bta[cod]);
                /********************Agregando escuchador a cada boton***********************************************************************************************************/
                bta[cod].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Points are given only while a king tap's flag is still raised. A press
                        // with no fresh king tap falls through and changes nothing.
                        if (ban) {
                            // The flag is lowered before anything else, so a second press by this
                            // or another player before the next king tap gives no points.
                            ban = false;
                            // child is set by tiempo, which a king tap that shows an item runs
                            // right after raising the flag. This re-enables the view of layoutRey
                            // that tiempo turned off.
                            child.setEnabled(true);
                            int pun = 0;
                            Cursor c;
                            //*************Leyendo los datos de puntos de cada jugador********************************************************************************************************
                            String[] valores_recuperar = {"id", "nombre", "puntos"};
                            // This reads only the row whose id equals the button's id. Columns
                            // come back in the order of valores_recuperar, so index 2 is puntos.
                            c = db.query("Jugadores", valores_recuperar, "id=" + v.getId(), null, null, null, null, null);
                            //********* colocar los puntos correspondientes************************************************************
                            if (c != null) {
                                // The row exists because the button was built from it. moveToFirst
                                // puts the cursor on that row before getInt reads it.
                                c.moveToFirst();
                                pun = c.getInt(2);
                                c.close();
                            }
                            puntos.start();//Sonido de puntos

                            // Each award is a fixed 100. For example, a stored 200 becomes 300,
                            // which the toast shows and the update below writes back.
                            pun = pun + 100;
                            Toast.makeText(getApplicationContext(), "puntos" + pun, Toast.LENGTH_SHORT).show();
                            // The new total replaces the stored value for this player's id only.
                            // Other rows are untouched.
                            ContentValues valores = new ContentValues();
                            valores.put("puntos", pun);
                            //**********Actualizando base de datos*********************************************************************************
                            db.update("Jugadores", valores, "id=" + v.getId(), null);

                        }

                    }
                });
            } while (c.moveToNext());
        }
        // The outer cursor is closed once all buttons exist. Each click opens and closes its own
        // cursor.
        c.close();

//*******************************************************************************************************************************************
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // This TextView shows the countdown seconds written by tiempo.
        myTextView = findViewById(R.id.textView);

        // This sound plays on every king tap, before the shown item's own sound starts.
        elrey = MediaPlayer.create(this, R.raw.sureypide);
        aguacate = MediaPlayer.create(this, R.raw.aguacate);
        azucar = MediaPlayer.create(this, R.raw.azucar);
        canela = MediaPlayer.create(this, R.raw.canela);
        cebolla = MediaPlayer.create(this, R.raw.cebolla);
        chile = MediaPlayer.create(this, R.raw.chile);
        colador = MediaPlayer.create(this, R.raw.colador);
        cuchara = MediaPlayer.create(this, R.raw.cuchara);
        durazno = MediaPlayer.create(this, R.raw.durazano);
        escoba = MediaPlayer.create(this, R.raw.escoba);
        fresa = MediaPlayer.create(this, R.raw.fresa);
        guayaba = MediaPlayer.create(this, R.raw.guayaba);
        jarra = MediaPlayer.create(this, R.raw.jarra);
        mango = MediaPlayer.create(this, R.raw.mango);
        manzana = MediaPlayer.create(this, R.raw.manzana);
        melon = MediaPlayer.create(this, R.raw.melon);
        pina = MediaPlayer.create(this, R.raw.pina);
        plato = MediaPlayer.create(this, R.raw.plato);
        recogedor = MediaPlayer.create(this, R.raw.recogedor);
        sal = MediaPlayer.create(this, R.raw.sal);
        salero = MediaPlayer.create(this, R.raw.salero);
        sandia = MediaPlayer.create(this, R.raw.sandia);
        servilletas = MediaPlayer.create(this, R.raw.servilleta);
        tenedor = MediaPlayer.create(this, R.raw.tenedor);
        uva = MediaPlayer.create(this, R.raw.uva);
        vaso = MediaPlayer.create(this, R.raw.vaao);
        almohada = MediaPlayer.create(this, R.raw.almohada);
        anillo = MediaPlayer.create(this, R.raw.anillo);
        arcancia = MediaPlayer.create(this, R.raw.arcancia);
        arete = MediaPlayer.create(this, R.raw.arete);
        blusa = MediaPlayer.create(this, R.raw.blusa);
        bolsa = MediaPlayer.create(this, R.raw.bolsa);
        calcetin = MediaPlayer.create(this, R.raw.calcetin);
        camisa = MediaPlayer.create(this, R.raw.camisa);
        cartera = MediaPlayer.create(this, R.raw.cartera);
        chancla = MediaPlayer.create(this, R.raw.chancla);
        cobija = MediaPlayer.create(this, R.raw.cobija);
        corbata = MediaPlayer.create(this, R.raw.corbata);
        foto = MediaPlayer.create(this, R.raw.foto);
        gafas = MediaPlayer.create(this, R.raw.gafas);
        gorra = MediaPlayer.create(this, R.raw.gorra);
        moneda = MediaPlayer.create(this, R.raw.moneda);
        pantalon = MediaPlayer.create(this, R.raw.pantalon);
        pantufla = MediaPlayer.create(this, R.raw.pantufla);
        peluche = MediaPlayer.create(this, R.raw.peluche);
        perfume = MediaPlayer.create(this, R.raw.perfume);
        tenis = MediaPlayer.create(this, R.raw.teni);
        toalla = MediaPlayer.create(this, R.raw.toalla);
        zapato = MediaPlayer.create(this, R.raw.zapato);
        bote = MediaPlayer.create(this, R.raw.bote);
        cubeta = MediaPlayer.create(this, R.raw.cubeta);
        escuadra = MediaPlayer.create(this, R.raw.escudra);
        goma = MediaPlayer.create(this, R.raw.goma);
        lapicera = MediaPlayer.create(this, R.raw.lapicera);
        lapicero = MediaPlayer.create(this, R.raw.lapicero);
        lapiz = MediaPlayer.create(this, R.raw.lapiz);
        libreta = MediaPlayer.create(this, R.raw.libreta);
        libro = MediaPlayer.create(this, R.raw.libro);
        marcador = MediaPlayer.create(this, R.raw.marcador);
        mochila = MediaPlayer.create(this, R.raw.mochila);
        pegamento = MediaPlayer.create(this, R.raw.pegamento);
        pelota = MediaPlayer.create(this, R.raw.pelota);
        regla = MediaPlayer.create(this, R.raw.regla);
        sacapuntas = MediaPlayer.create(this, R.raw.sacapuntas);
        tijeras = MediaPlayer.create(this, R.raw.tijeras);

        // img4 is the king image that starts each turn. img2 shows the current item. Both get
        // touch listeners further down.
        img4 = findViewById(R.id.myimage4);
        img2 = findViewById(R.id.myimage2);


        images = new ArrayList<>();
        images.add(R.mipmap.cocina_aguacate);
        images.add(R.mipmap.cocina_guayaba);

        Collections.shuffle(images);//Mezclando las imagenes

        // objetos holds the items of all three rooms: the cocina, habitacion and salon images.
        objetos = new ArrayList<>();
        objetos.add(R.mipmap.cocina_aguacate);
        objetos.add(R.mipmap.cocina_azucar);
        objetos.add(R.mipmap.cocina_canela);
        objetos.add(R.mipmap.cocina_cebolla);
        objetos.add(R.mipmap.cocina_chile);
        objetos.add(R.mipmap.cocina_colador);
        objetos.add(R.mipmap.cocina_cuchara);
        objetos.add(R.mipmap.cocina_durazno);
        objetos.add(R.mipmap.cocina_escoba);
        objetos.add(R.mipmap.cocina_fresa);
        objetos.add(R.mipmap.cocina_guayaba);
        objetos.add(R.mipmap.cocina_jarra);
        objetos.add(R.mipmap.cocina_mango);
        objetos.add(R.mipmap.cocina_manzana);
        objetos.add(R.mipmap.cocina_melon);
        objetos.add(R.mipmap.cocina_pina);
        objetos.add(R.mipmap.cocina_plato);
        objetos.add(R.mipmap.cocina_recogedor);
        objetos.add(R.mipmap.cocina_sal);
        objetos.add(R.mipmap.cocina_salero);
        objetos.add(R.mipmap.cocina_sandia);
        objetos.add(R.mipmap.cocina_servilletas);
        objetos.add(R.mipmap.cocina_tenedor);
        objetos.add(R.mipmap.cocina_uva);
        objetos.add(R.mipmap.cocina_vaso);
        objetos.add(R.mipmap.habitacion_almohada);
        objetos.add(R.mipmap.habitacion_anillo);
        objetos.add(R.mipmap.habitacion_arcancia);
        objetos.add(R.mipmap.habitacion_arete);
        objetos.add(R.mipmap.habitacion_blusa);
        objetos.add(R.mipmap.habitacion_bolsa);
        objetos.add(R.mipmap.habitacion_calcetin);
        objetos.add(R.mipmap.habitacion_camisa);
        objetos.add(R.mipmap.habitacion_cartera);
        objetos.add(R.mipmap.habitacion_chanclas);
        objetos.add(R.mipmap.habitacion_cobija);
        objetos.add(R.mipmap.habitacion_corbata);
        objetos.add(R.mipmap.habitacion_foto);
        objetos.add(R.mipmap.habitacion_gafas);
        objetos.add(R.mipmap.habitacion_gorra);
        objetos.add(R.mipmap.habitacion_moneda);
        objetos.add(R.mipmap.habitacion_pantalon);
        objetos.add(R.mipmap.habitacion_pantufla);
        objetos.add(R.mipmap.habitacion_peluche);
        objetos.add(R.mipmap.habitacion_perfume);
        objetos.add(R.mipmap.habitacion_tenis);
        objetos.add(R.mipmap.habitacion_toalla);
        objetos.add(R.mipmap.habitacion_zapato);
        objetos.add(R.mipmap.salon_bote);
        objetos.add(R.mipmap.salon_cubeta);
        objetos.add(R.mipmap.salon_escuadra);
        objetos.add(R.mipmap.salon_goma);
        objetos.add(R.mipmap.salon_lapicera);
        objetos.add(R.mipmap.salon_lapicero);
        objetos.add(R.mipmap.salon_lapiz);
        objetos.add(R.mipmap.salon_libreta);
        objetos.add(R.mipmap.salon_libro);
        objetos.add(R.mipmap.salon_marcador);
        objetos.add(R.mipmap.salon_mochila);
        objetos.add(R.mipmap.salon_pegamento);
        objetos.add(R.mipmap.salon_pelota);
        objetos.add(R.mipmap.salon_regla);
        objetos.add(R.mipmap.salon_sacapuntas);
        objetos.add(R.mipmap.salon_tijeras);

        // Shuffled once when the screen is created and before any king tap. The items shown are
        // the first seven positions of this order, which stays fixed for the rest of the round.
        Collections.shuffle(objetos);//Mezclando las imagenes

//************************Imagenes del rey*******************************************************************
        imagenesRey = new ArrayList<>();
        // Index 0 is the king picture that is put on img4 near the end of onCreate.
        imagenesRey.add(R.mipmap.rey);
        imagenesRey.add(R.mipmap.cocina_durazno);
        imagenesRey.add(R.mipmap.cocina_escoba);
        imagenesRey.add(R.mipmap.cocina_fresa);

        //Area donde se pone el rey
        layoutRey=findViewById(R.id.topright);
        //Area donde se simulara la coleccion
        layoutColeccion=findViewById(R.id.bottomright);


        //Proporcionando el escuchador a layoutRey y layoutColeccion
        layoutRey.setOnTouchListener(new MyTouchListener());
        // Both areas get the same listener. Their cases in MyTouchListener do nothing but report
        // the press as handled.
        layoutColeccion.setOnTouchListener(new MyTouchListener());

        //Proporcionando el escuchador al rey y a la imagen situada abajo a la izquierda**********************************************************
        findViewById(R.id.myimage4).setOnTouchListener(new MyTouchListener());
        // These two image taps drive the game: myimage4 shows the next item, and myimage2
        // re-enables the king area and plays the nohay sound.
        findViewById(R.id.myimage2).setOnTouchListener(new MyTouchListener());

        LinearLayout myLayout = findViewById(R.id.bottomleft);
        // This disables each direct child of the bottom-left area once at start. Views nested
        // deeper inside those children are not visited.
        for(int i = 0; i < myLayout.getChildCount(); i++) {
            View v = myLayout.getChildAt(i);
            v.setEnabled(false);// Desactivar todos los hijos a la vez
        }

        // The background music player is kept in a field so that onDestroy can release it.
        juego = MediaPlayer.create(this, R.raw.juego);//Musica de juego
        // Music starts only after every sound, list and listener is ready.
        juego.start();
        //Poniendo la imagen del rey
        img4.setImageResource(imagenesRey.get(0));

//***********Compartir*****************************************************************************
        FloatingActionButton fab = findViewById(R.id.fab);
        // The share button hands a plain-text link to an app that accepts ACTION_SEND, then shows
        // a thank-you snackbar.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.pelvibex");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                // The snackbar appears as soon as the share activity is launched, not after the
                // user finishes sharing.
                Snackbar.make(view, " Gracias por compartir", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

    }

    //***************************************************************************************************************************
    //Metodo temporizador
    public void tiempo(){
        //Deshabilitar todos los hijos del Layout al mismo tiempo
        for (int i = 0; i < layoutRey.getChildCount(); i++) {
            // The loop leaves child on the last child of layoutRey. If layoutRey has no children,
            // child keeps whatever value it had before.
            child = layoutRey.getChildAt(i);
            child.setEnabled(false);
        }

        // Counts down 5000 ms with a tick about every 1000 ms. Each item shown starts a fresh
        // timer object.
        new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 4987 ms left shows 4 and 1200 ms shows
                // 1.
                tiempo = millisUntilFinished / 1000;
                myTextView.setTextColor(getResources().getColor(R.color.primary_text));
                myTextView.setText(" " + tiempo);
            }
            // Nothing happens at zero. The last number shown stays on screen and the game waits
            // for the next tap.
            @Override
            public void onFinish() {
            }
        }.start();
    }
//************************Pausa************************************************************
    public void pausa(int milisegundos){
        // Posts an empty Runnable to run after the delay. The caller is not blocked and the method
        // returns at once.
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
            }
        }, milisegundos);
    }
    //**************************************************************************************************************************

    //Comprobando si hay datos en la base
    public boolean checkEmpty(SQLiteDatabase db, String tabla) {
        // queryNumEntries counts the rows of tabla, so this is true only when the table has none.
        return DatabaseUtils.queryNumEntries(db, tabla) == 0;
    }

    // Every player made in onCreate is released, and the database closed, when the screen goes.
    @Override
    protected void onDestroy() {
        // The array names each created player by field. A player added in onCreate must also be
        // listed here to be released.
        for (MediaPlayer m : new MediaPlayer[]{elrey, tenedor, escoba, goma, nohay, cubeta, lapiz, libro, pegamento, aguacate, mango, uva, cebolla, almohada, zapato, tenis, toalla, chile, manzana, fresa, azucar, cuchara,
                escuadra, libreta, pelota, recogedor, vaso, guayaba, sacapuntas, tijeras, marcador, regla, camisa, calcetin, sal, melon, chancla, bote, lapicera, salero, bolsa,
                cobija, lapicero, arete, anillo, arcancia, plato, mochila, canela, blusa, corbata, sandia, pantalon, gafas, moneda, pantufla, gorra, foto, durazno, colador,
                servilletas, cartera, pina, perfume, peluche, jarra, puntos, juego}) {
            m.release();
        }
        // The database is closed after the players are released and before super.onDestroy, ending
        // the handle opened in onCreate.
        db.close();
        super.onDestroy();
    }

//******************Clase escuchador de toques*********************************************************************************************
    private final class MyTouchListener implements View.OnTouchListener {
        /**
         * Only ACTION_DOWN is handled, so each press acts once. Returning true there claims the
         * gesture, while every other action returns false.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                switch (view.getId()) {
                    case R.id.myimage4:
                    // The flag is raised first, so a player button can score as soon as the item
                    // is on screen.
                    ban=true;
                    // The call sound and the item sound below start back to back, so they can
                    // overlap.
                    elrey.start();

                    // Man_estatus starts at -1, so the first tap on the king shows objetos index 0.
                    // Taps 1 to 7 show indexes 0 to 6, and the eighth tap opens Resultados
                    // instead.
                    Man_estatus++;
                    // Only the first seven entries of the shuffled objetos list are played in one
                    // game, so each game draws a different set of seven items.
                    if (7> Man_estatus){
                        // The tag keeps the resource id so its name can be read back from the view
                        // in the next step.
                        img2.setImageResource(objetos.get(Man_estatus));
                        img2.setTag(objetos.get(Man_estatus));
                        // The resource name has the form "package:mipmap/prefix_item", for example
                        // "com.pelvibex:mipmap/cocina_aguacate". Splitting on "_" and skipping
                        // the first token leaves the item name, here "aguacate". This depends on
                        // the package name having no underscore and on each image name having
                        // exactly one underscore between the room prefix and the item.
                        String ImageName = getResources().getResourceName((int) img2.getTag());
                        StringTokenizer tokens = new StringTokenizer(ImageName, "_");
                        // This discards the text before the underscore, leaving the item name as
                        // the next token.
                        tokens.nextToken();
                        nombreObjeto = tokens.nextToken();
                        // Shows the parsed name, the same string the switch below matches against.
                        Toast.makeText(getApplicationContext(),nombreObjeto, Toast.LENGTH_SHORT).show();

                        // Each case label must match the part of an image name after the
                        // underscore, not the name of the MediaPlayer field. For example,
                        // "chanclas" plays chancla. A name with no
                        // matching case falls to the default and plays nothing.
                        switch (nombreObjeto){
                            // Each case starts the player that onCreate loaded for that item. A
                            // player that has finished playing starts again from the beginning.
                            case "aguacate":
                                aguacate.start();
                                if (aguacate == null) {
                                    aguacate.release();
                                }
                                break;
                            case "azucar":
                                azucar.start();
                                if (azucar == null) {
                                    azucar.release();
                                }
                                break;
                            case "canela":
                                canela.start();
                                if (canela == null) {
                                    canela.release();
                                }
                                break;
                            case "cebolla":
                                cebolla.start();
                                if (cebolla == null) {
                                    cebolla.release();
                                }
                                break;
                            case "chile":
                                chile.start();
                                if (chile == null) {
                                    chile.release();
                                }
                                break;
                            case "colador":
                                colador.start();
                                if (colador == null) {
                                    colador.release();
                                }
                                break;
                            case "cuchara":
                                cuchara.start();
                                if (cuchara == null) {
                                    cuchara.release();
                                }
                                break;
                            case "durazno":
                                durazno.start();
                                if (durazno == null) {
                                    durazno.release();
                                }
                                break;
                            case "escoba":
                                escoba.start();
                                if (escoba == null) {
                                    escoba.release();
                                }
                                break;
                            case "fresa":
                                fresa.start();
                                if (fresa == null) {
                                    fresa.release();
                                }
                                break;
                            case "guayaba":
                                guayaba.start();
                                if (guayaba == null) {
                                    guayaba.release();
                                }
                                break;
                            case "jarra":
                                jarra.start();
                                if (jarra == null) {
                                    jarra.release();
                                }
                                break;
                            case "mango":
                                mango.start();
                                if (mango == null) {
                                    mango.release();
                                }
                                break;
                            case "manzana":
                                manzana.start();
                                if (manzana == null) {
                                    manzana.release();
                                }
                                break;
                            case "melon":
                                melon.start();
                                if (melon == null) {
                                    melon.release();
                                }
                                break;
                            case "pina":
                                pina.start();
                                if (pina == null) {
                                    pina.release();
                                }
                                break;
                            case "plato":
                                plato.start();
                                if (plato == null) {
                                    plato.release();
                                }
                                break;
                            case "recogedor":
                                recogedor.start();
                                if (recogedor == null) {
                                    recogedor.release();
                                }
                                break;
                            case "sal":
                                sal.start();
                                if (sal == null) {
                                    sal.release();
                                }
                                break;
                            case "salero":
                                salero.start();
                                if (salero == null) {
                                    salero.release();
                                }
                                break;
                            case "sandia":
                                sandia.start();
                                if (sandia == null) {
                                    sandia.release();
                                }
                                break;
                            case "servilletas":
                                servilletas.start();
                                if (servilletas == null) {
                                    servilletas.release();
                                }
                                break;
                            case "tenedor":
                                tenedor.start();
                                if (tenedor == null) {
                                    tenedor.release();
                                }
                                break;
                            case "uva":
                                uva.start();
                                if (uva == null) {
                                    uva.release();
                                }
                                break;
                            case "vaso":
                                vaso.start();
                                if (vaso == null) {
                                    vaso.release();
                                }
                                break;
                            case "almohada":
                                almohada.start();
                                if (almohada == null) {
                                    almohada.release();
                                }
                                break;
                            case "anillo":
                                anillo.start();
                                if (anillo == null) {
                                    anillo.release();
                                }
                                break;
                            case "arcancia":
                                arcancia.start();
                                if (arcancia == null) {
                                    arcancia.release();
                                }
                                break;
                            case "arete":
                                arete.start();
                                if (arete == null) {
                                    arete.release();
                                }
                                break;
                            case "blusa":
                                blusa.start();
                                if (blusa == null) {
                                    blusa.release();
                                }
                                break;
                            case "bolsa":
                                bolsa.start();
                                break;
                            case "calcetin":
                                calcetin.start();
                                break;
                            case "camisa":
                                camisa.start();
                                break;
                            case "cartera":
                                cartera.start();
                                break;
                            case "chanclas":
                                chancla.start();
                                break;
                            case "cobija":
                                cobija.start();
                                break;
                            case "corbata":
                                corbata.start();
                                break;
                            case "foto":
                                foto.start();
                                break;
                            case "gafas":
                                gafas.start();
                                break;
                            case "gorra":
                                gorra.start();
                                break;
                            case "moneda":
                                moneda.start();
                                break;
                            case "pantalon":
                                pantalon.start();
                                break;
                            case "pantufla":
                                pantufla.start();
                                break;
                            case "peluche":
                                peluche.start();
                                break;
                            case "perfume":
                                perfume.start();
                                break;
                            case "tenis":
                                tenis.start();
                                break;
                            case "toalla":
                                toalla.start();
                                break;
                            case "zapato":
                                zapato.start();
                                break;
                            case "bote":
                                bote.start();
                                break;
                            case "cubeta":
                                cubeta.start();
                                break;
                            case "escuadra":
                                escuadra.start();
                                break;
                            case "goma":
                                goma.start();
                                break;
                            case "lapicera":
                                lapicera.start();
                                break;
                            case "lapicero":
                                lapicero.start();
                                break;
                            case "lapiz":
                                lapiz.start();
                                break;
                            case "libreta":
                                libreta.start();
                                break;
                            case "libro":
                                libro.start();
                                break;
                            case "marcador":
                                marcador.start();
                                break;
                            case "mochila":
                                mochila.start();
                                break;
                            case "pegamento":
                                pegamento.start();
                                break;
                            case "pelota":
                                pelota.start();
                                break;
                            case "regla":
                                regla.start();
                                break;
                            case "sacapuntas":
                                sacapuntas.start();
                                break;
                            case "tijeras":
                                tijeras.start();
                                break;
                            default:
                                break;

                        }
                        // The countdown runs only when an item was shown. The tap that opens
                        // Resultados skips it.
                        tiempo();

                    }else{
                        // This runs on the eighth king tap and again on any later one, each time
                        // opening Resultados. The flag has still been raised above.
                        Intent inten2=new Intent(ActivityJuego.this,Resultados.class);
                        startActivity(inten2);
                    }
                    break;

                    // Tapping the item image re-enables the king's area (if a king tap disabled
                    // it) and plays the "nohay" sound. No points are given or taken.
                    case R.id.myimage2:
                        // child stays null until tiempo has run, so this check lets an item tap
                        // work before the first item is shown.
                        if (child != null) {
                            child.setEnabled(true);
                        }
                        nohay.start();
                        break;

                    // Presses on these two areas are taken without action, so they still return
                    // true and claim the gesture.
                    case R.id.topright:
                        break;
                    case R.id.bottomright:
                        break;
                    default:
                        break;
                }


            } else {
                // Moves and releases are left unhandled.
                return false;
            }
            // Every ACTION_DOWN, on whichever view this listener is attached to, is reported as
            // handled.
            return true;
        }
    }

}
