// Stand-in for a camera library's video recorder.
package X;

public class D_2 {
    public int R;
    public Object B;
    public a_2 p;

    public void h(int error) {
        p.error = error;
        p.j0 = true;
    }

    public static class a_2 {
        public boolean j0;
        public int error;
    }
}
