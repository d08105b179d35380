package unnamed;

import java.io.File;

public class FileLoaderFactory implements sp {

  public FileLoaderFactory() {
  }

  @Override
  public jr a(Object model, int width, int height, qp options) {
    // The model is cast to File, so a model of any other type throws ClassCastException here.
    return new gv((File) model);
  }

  @Override
  public boolean b(Object file, qp options) {
    // This accepts every model and ignores the options.
    return true;
  }
}
