/*
 * Abstract binding with no view fields of its own, holding only a FeedCardExpandCollapseView and
 * an expanded flag for a subclass to bind against its root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView;

public abstract class FeedCardExpandCollapseBinding extends ViewDataBinding {
  protected FeedCardExpandCollapseView mExpandCollapseView;

  protected boolean mExpanded;

  protected FeedCardExpandCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
