package decoder;

import android.net.Uri;

import loading.Decoding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Decodes through the delegate, then applies the transformation list. A null or empty list returns
 * the delegate's result as it is.
 */
public final class DecoderChain implements Decoding.Decoder {
    private final Decoding.Decoder delegate;
    private final List transformations;

    public DecoderChain(Decoding.Decoder decoder, List list) {
        this.delegate = decoder;
        this.transformations = list;
    }

    @Override
    public Decoded decode(Uri uri, InputStream inputStream) throws IOException {
        Decoded decoded = (Decoded) this.delegate.decode(uri, inputStream);
        return (this.transformations == null || this.transformations.isEmpty()) ? decoded : decoded.withTransformations(this.transformations);
    }
}
