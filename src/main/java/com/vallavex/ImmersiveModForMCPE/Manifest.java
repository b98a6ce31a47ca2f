/*
 * Holds a permission name as a constant string, reached as Manifest.permission.
 */
package com.vallavex.ImmersiveModForMCPE;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.DragonMountsMod.MCPE.permission.C2D_MESSAGE";
    }
}
