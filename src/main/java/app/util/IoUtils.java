/*
 * Thin static wrappers over java.nio.file path and walk calls and over receiver registration, each
 * fixing one argument.
 */
package app.util;

import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import android.content.BroadcastReceiver;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class IoUtils {
    public static Path parentPath(String[] more) {
        // Prefixes the parts with the parent directory, so {"a","b"} gives ../a/b.
        return Paths.get("..", more);
    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static Path relativePath(String[] more) {
        // The empty first element leaves a relative path, so {"a","b"} gives a/b and an empty
        // array gives an empty path.
        return Paths.get("", more);
    }

    public static void noop() {
    }

    public static void registerHomeReceiver(FragmentActivity fragmentActivity, BroadcastReceiver miAbsMessageFragment$homeListenerReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only this app's own broadcasts reach the
        // receiver.
        fragmentActivity.registerReceiver(miAbsMessageFragment$homeListenerReceiver, intentFilter, 4);
    }

    public static void walkTree(Path path, Set set, FileVisitor fileVisitor) throws IOException {
        // Max depth 1 visits the start path and its direct entries but does not descend into
        // subdirectories.
        Files.walkFileTree(path, set, 1, fileVisitor);
    }
}
