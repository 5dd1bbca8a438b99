// Stand-in for a camera library's video recorder: its state and its in-progress recording.
package X;

public class D_2 {
    public int R;
    public Object B;
    public a_2 p;

    /** Ends the in-progress recording with the given error. */
    public void h(int error) {
        p.error = error;
        p.j0 = true;
    }

    /** A recording; j0 is set once it has ended. */
    public static class a_2 {
        public boolean j0;
        public int error;
    }
}
