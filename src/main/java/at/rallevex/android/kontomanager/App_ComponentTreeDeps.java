/*
 * Declares an empty final class with no fields or methods.
 */
package at.rallevex.android.kontomanager;

public final class App_ComponentTreeDeps {
}
