/*
 * Singleton serializer whose descriptor, a t0_2 named kotlin.time.Duration with kind e_2.i_2.a, is
 * returned by a; c passes the value to b_2.a and then throws null.
 */
package serial;

import en.e_2;
import en.f_2;

import fn.c_2;

import serial.t0_2;

public final class DurationSerializer implements cn.a_2 {

    public static final DurationSerializer INSTANCE = new DurationSerializer();
    private static final f_2 descriptor = new t0_2("kotlin.time.Duration", e_2.i_2.a);

    private DurationSerializer() {
    }

    @Override
    public f_2 a() {
        return descriptor;
    }

    @Override
    public void c(c_2 encoder, Object value) {
        android.support.v4.media.session.b_2.a(value);
        throw null;
    }
}
