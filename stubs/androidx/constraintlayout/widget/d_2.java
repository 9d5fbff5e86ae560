// Stand-in for R8's name of androidx ConstraintSet as TextEditorView calls it: hands on to the real
// ConstraintSet (f = clone, g/h = connect, a = addToHorizontalChain, c = applyTo).
package androidx.constraintlayout.widget;

public class d_2 extends ConstraintSet {
    public void f(ConstraintLayout layout) { clone(layout); }

    public void g(int startId, int startSide, int endId, int endSide) { connect(startId, startSide, endId, endSide); }

    public void h(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    public void a(int viewId, int leftId, int rightId) { addToHorizontalChain(viewId, leftId, rightId); }

    public void c(ConstraintLayout layout) { applyTo(layout); }
}
