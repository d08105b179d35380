// Stand-in for the ad SDK's string target: only what the app's files call.
package unnamed;

public interface Target {
    void setString(String value);
}
