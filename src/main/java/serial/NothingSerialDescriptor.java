/*
 * Descriptor for kotlin.Nothing: a single instance that reports zero elements, so each per-element
 * lookup (e, f, g) throws IllegalStateException through throwNothing.
 */
package serial;

import en.f_2;
import en.m_2;
import en.n_2;

public final class NothingSerialDescriptor implements f_2 {

    public static final NothingSerialDescriptor INSTANCE = new NothingSerialDescriptor();
    private static final m_2 kind = n_2.c_2.a;
    private static final String serialName = "kotlin.Nothing";

    private NothingSerialDescriptor() {
    }

    private Void throwNothing() {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }


    public int d() {
        return 0;
    }


    public String e(int i) {
        this.throwNothing();
        // Unreachable because throwNothing always throws; it only ends the method without a return
        // value.
        throw new vl.g_2();
    }


    public f_2 f(int i) {
        this.throwNothing();
        throw new vl.g_2();
    }


    public boolean g(int i) {
        this.throwNothing();
        throw new vl.g_2();
    }


    public String a() {
        return serialName;
    }


    public m_2 c() {
        return kind;
    }

    public boolean equals(Object other) {
        // Identity equality is enough because the constructor is private and INSTANCE is the only
        // instance.
        return this == other;
    }

    public int hashCode() {
        // Name hash plus 31 times kind hash, both fixed, so the value never changes.
        return this.a().hashCode() + this.c().hashCode() * 31;
    }

    public String toString() {
        return "NothingSerialDescriptor";
    }
}
