package com.quarevel.skinsminecrafters;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.quarevel.skinsminecrafters.permission.C2D_MESSAGE";
    }
}
