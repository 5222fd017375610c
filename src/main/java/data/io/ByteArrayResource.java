package data.io;

import sd.k_2;

import yc.v_2;

/** 一个简单的不可变容器，用于存储{@code byte[]}. */
public class ByteArrayResource implements v_2<byte[]> {

  private final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = k_2.d(bytes);
  }

  /**
   * Nothing to free, so get still returns the same array afterward.
   */
  @Override
  public void recycle() {
    // Nothing to do.
  }

  @Override
  public Class<byte[]> c() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  /**
   * The size is the array length in bytes.
   */
  @Override
  public int a() {
    return bytes.length;
  }
}
