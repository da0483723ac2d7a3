/*
 * Copies every entry of the input jar to the output jar in the same order, passing each class file
 * through an ASM remapper so that type names under the old support-library prefixes are renamed,
 * and copying other entries byte for byte.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites an AAR's classes.jar built against the old Android support library so that it refers to the AndroidX
 * classes the app builds with (what Gradle's Jetifier does). usage: java -cp asm:asm-commons Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * Prefixes match with startsWith and the first hit wins, so a class entry also renames longer
     * names, e.g. android/support/v7/widget/RecyclerViewAccessibilityDelegate becomes
     * androidx/recyclerview/widget/RecyclerViewAccessibilityDelegate.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Checked before MAP, which would otherwise send ViewPager to androidx/core/view/;
                // android/support/v4/view/ViewPager$LayoutParams becomes
                // androidx/viewpager/widget/ViewPager$LayoutParams.
                if (name.equals("android/support/v4/view/ViewPager") || name.startsWith("android/support/v4/view/ViewPager$")) {
                    return "androidx/viewpager/widget/" + name.substring("android/support/v4/view/".length());
                }
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flag 0 recomputes no frames or max sizes; the ones read from the input are
                    // written back, as renaming types leaves them valid.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // A fresh entry with only the name lets the stream compute size and CRC for the
                // rewritten bytes.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
