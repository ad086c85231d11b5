/*
 * Declares the decoder callback that turns a Uri and its open stream into a value.
 */
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Decoding {
    interface Decoder {
        Object decode(Uri uri, InputStream inputStream) throws IOException;
    }
}
