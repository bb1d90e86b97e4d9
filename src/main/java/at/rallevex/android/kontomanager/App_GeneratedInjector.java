/*
 * Declares one hook that fills dependencies into an App instance.
 */
package at.rallevex.android.kontomanager;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
