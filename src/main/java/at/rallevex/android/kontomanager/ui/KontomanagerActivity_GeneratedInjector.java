/*
 * Declares one method that takes a KontomanagerActivity and injects its dependencies.
 */
package at.rallevex.android.kontomanager.ui;

public interface KontomanagerActivity_GeneratedInjector {
  void injectKontomanagerActivity(KontomanagerActivity kontomanagerActivity);
}
