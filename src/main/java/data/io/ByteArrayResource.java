/*
 * Wraps a byte array as a Glide Resource whose size is the array length, and recycle frees
 * nothing.
 */
package data.io;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/** 一个简单的不可变容器，用于存储{@code byte[]}. */
public class ByteArrayResource implements Resource<byte[]> {

  private final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // A null array is rejected here, so get and getSize never see null.
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @Override
  public void recycle() {
    // Nothing to do.
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }
}
