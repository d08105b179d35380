/*
 * Builds file load data for any model by casting it to File, and handles accepts every model.
 */
package unnamed;

import java.io.File;

public class FileLoaderFactory implements ModelLoader {

  public FileLoaderFactory() {
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
    return new FileLoadData((File) model);
  }

  @Override
  public boolean handles(Object file, LoadOptions options) {
    return true;
  }
}
