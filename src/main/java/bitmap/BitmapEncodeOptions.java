/*
 * Immutable pair of encoding settings, a minimum side length and a JPEG quality, checked once in
 * the constructor and compared by value; BitmapEncoder reads both through the getters.
 */
package bitmap;

public final class BitmapEncodeOptions {
    private final int compressQuality;
    private final int minSideSize;

    public BitmapEncodeOptions(int minSideSize, int compressQuality) {
        this.minSideSize = minSideSize;
        this.compressQuality = compressQuality;
        // The checks run after the fields are set, but a failing check throws, so the caller never
        // gets a half-valid instance; a minSideSize of 0 or below is rejected.
        if (!(minSideSize > 0)) {
            throw new IllegalStateException("minSideSize should be greater than 0!");
        } else if (!(compressQuality < 0 || compressQuality > 100 ? false : true)) {
            throw new IllegalStateException("Compress quality should be in [0..100] range!");
        }
    }

    public final int getCompressQuality() {
        return this.compressQuality;
    }

    public final int getMinSideSize() {
        return this.minSideSize;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares; for example, minSideSize 2 and quality
        // 80 give 2*31+80 = 142.
        return (Integer.hashCode(this.minSideSize) * 31) + Integer.hashCode(this.compressQuality);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapEncodeOptions(minSideSize=");
        sb.append(this.minSideSize);
        sb.append(", compressQuality=");
        sb.append(this.compressQuality);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another BitmapEncodeOptions with
        // matching minSideSize and compressQuality is equal.
        if (this != obj) {
            if (obj instanceof BitmapEncodeOptions) {
                BitmapEncodeOptions bitmapEncodeOptions = (BitmapEncodeOptions) obj;
                if (this.minSideSize != bitmapEncodeOptions.minSideSize) {
                    return false;
                }
                return this.compressQuality == bitmapEncodeOptions.compressQuality;
            }
            return false;
        }
        return true;
    }
}
