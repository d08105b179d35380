// Stand-in for the image loader's load data: the app's files only return it.
package unnamed;

public interface LoadData {
}
