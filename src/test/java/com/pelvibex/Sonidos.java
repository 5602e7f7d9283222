package com.pelvibex;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Host set-up: Robolectric's media shadow stands in for the phone's player. Every sound the app
 * creates plays for one second, and each player is kept so a test can ask what was started.
 */
final class Sonidos {
    private final List<ShadowMediaPlayer> reproductores = new ArrayList<>();

    Sonidos() {
        // Every source is given 1000 ms of playback and no preparation delay, so any raw resource
        // can be played.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is static, so each new instance replaces the last one. Only players created
        // after this are recorded.
        ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> reproductores.add(sombra));
    }

    /** True when a player made from that raw resource has been started. */
    boolean suena(int sonido) {
        for (ShadowMediaPlayer sombra : reproductores) {
            if (sombra.getSourceResId() == sonido
                    && sombra.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    /** True when players were made and every one of them has been released. */
    boolean todosSueltos() {
        for (ShadowMediaPlayer sombra : reproductores) {
            if (sombra.getState() != ShadowMediaPlayer.State.END) {
                return false;
            }
        }
        // Returns false with no players, so a test with no sounds does not pass on an empty list.
        return !reproductores.isEmpty();
    }
}
