// Stand-in for the image loader's file load data: only what the app's files call.
package unnamed;

import java.io.File;

public final class gv implements jr {
    public final File file;

    public gv(File file) {
        this.file = file;
    }
}
