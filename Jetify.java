/*
 * Rewrites compiled classes in place so that their references to support-library types name
 * AndroidX types instead. main walks each directory given after args[0], reads every .class file
 * with ASM, passes it through a ClassRemapper that uses one Remapper, and writes the bytes back
 * over the file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step, as Android's jetifier does: SmartRefreshLayout's AARs are compiled against the old support
 * library, so their classes are rewritten to name the AndroidX classes the app has.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/", "androidx/core/view/");
    /**
     * Checked before PACKAGES, so ViewPager goes to the viewpager package and not to the core/view
     * target its package prefix would give.
     */
    private static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Matching uses the outer name and keeps the nested suffix:
                // RecyclerView$ViewHolder stays a nested class of the new RecyclerView.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                if (CLASSES.containsKey(outer)) {
                    return CLASSES.get(outer) + name.substring(outer.length());
                }
                for (Map.Entry<String, String> p : PACKAGES.entrySet()) {
                    // Only direct members are moved: android/support/v4/app/Fragment becomes
                    // androidx/fragment/app/Fragment, while a name with a further '/' after the
                    // prefix is returned unchanged.
                    if (name.startsWith(p.getKey()) && name.indexOf('/', p.getKey().length()) < 0) {
                        return p.getValue() + name.substring(p.getKey().length());
                    }
                }
                return name;
            }
        };
        // Each argument after args[0] is a directory relative to it, walked recursively.
        for (int i = 1; i < args.length; i++) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(args[0], args[i]))) {
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path f : files) {
                // Flags 0: stack sizes and frames are copied, not recomputed, and renaming types
                // leaves them unchanged.
                ClassWriter out = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(f)).accept(new ClassRemapper(out, remapper), 0);
                Files.write(f, out.toByteArray());
            }
        }
    }
}
