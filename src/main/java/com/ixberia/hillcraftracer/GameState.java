/*
 * Two game phases, RUNNING and PLAYAGAIN, with no data or behavior.
 */
package com.ixberia.hillcraftracer;

public  enum GameState {
    RUNNING, PLAYAGAIN
}
