/*
 * Inflates the web activity layout and keeps typed references to its RelativeLayout root and its
 * WebView. bind() looks up the WebView by id and fails at once if it is absent, so callers never
 * get a binding with a null view.
 */
package at.rallevex.android.kontomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.rallevex.android.kontomanager.R;

public final class ActivityKontomanagerWebBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final WebView webView;

  private ActivityKontomanagerWebBinding(RelativeLayout rootView,
      WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityKontomanagerWebBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no parent layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityKontomanagerWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually below. A null parent is therefore only
    // acceptable when attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.activity_kontomanager_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKontomanagerWebBinding bind(View rootView) {
    int id = R.id.webView;
    // Labeled block: a missing view breaks out to the error path after it, and a found view
    // returns from inside it.
    missingId: {
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityKontomanagerWebBinding((RelativeLayout) rootView, webView);
    }
    // The resource name is looked up only to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
