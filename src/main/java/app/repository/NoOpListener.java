package app.repository;

public final class NoOpListener implements j.a.m.e_2 {

    /**
     * Has no fields, so one shared INSTANCE serves every caller.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();
}
