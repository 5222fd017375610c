/*
 * Single shared instance built on s0_2 with dn.a_2.y(vl.y_2.a); e and f hand the value to b_2.a,
 * then throw null.
 */
package gn;

public final class y0_2 extends s0_2 implements cn.a_2 {

    public static final y0_2 INSTANCE = new y0_2();

    private y0_2() {
        super(dn.a_2.y(vl.y_2.a));
    }

    @Override

    public int e(Object obj) {
        android.support.v4.media.session.b_2.a(obj);
        throw null;
    }


    @Override
    public void f(fn.b_2 dstOutput, Object obj, int i) {
        android.support.v4.media.session.b_2.a(obj);
        throw null;
    }
}
