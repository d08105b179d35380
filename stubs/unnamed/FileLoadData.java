// Stand-in for the image loader's file load data: only what the app's files call.
package unnamed;

import java.io.File;

public final class FileLoadData implements LoadData {
    public final File file;

    public FileLoadData(File file) {
        this.file = file;
    }
}
