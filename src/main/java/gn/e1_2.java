/*
 * Single shared instance whose s0_2 base comes from dn.a_2.B(f0_2.a); both e and f pass their
 * value to b_2.a and then throw null.
 */
package gn;

import vl.f0_2;

public final class e1_2 extends s0_2 implements cn.a_2 {

    public static final e1_2 INSTANCE = new e1_2();

    private e1_2() {
        super(dn.a_2.B(f0_2.a));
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
