/*
 * Builds file paths by joining a folder and a relative part with the platform separator.
 */
package util;

import java.io.File;

public abstract class PathUtils {
    /**
     * Joins a relative path to a folder. An empty relative path gives the folder itself.
     */
    public static String joinPath(String folder, String relativePath) {
        // No separators are normalised, so folder "a/" and path "b" give "a//b" on Unix.
        return relativePath.isEmpty() ? folder : folder + File.separator + relativePath;
    }
}
