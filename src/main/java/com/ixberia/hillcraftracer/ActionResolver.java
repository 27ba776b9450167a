/*
 * Single-method callback interface for platform code to implement.
 */
package com.ixberia.hillcraftracer;

public interface ActionResolver {
    public void showOrLoadInterstital();
}
