/*
 * Abstract data-binding class for a language row holding two ImageViews and a name TextView, plus
 * protected slots for an AppLanguage and a LanguageListener. Subclasses implement setLanguage and
 * setListener to fill those slots and bind them into the views; both slots stay null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;

public abstract class LanguageItemBinding extends ViewDataBinding {

    protected cz.telsatia.smilecarweb.ui.language.LanguageListener listener;
    protected AppLanguage language;

    public final ImageView flagImage;
    public final ImageView selectedImage;
    public final TextView languageName;

    protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagImage, ImageView selectedImage, TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.selectedImage = selectedImage;
        this.languageName = languageName;
    }

    public abstract void setLanguage(AppLanguage language);

    public abstract void setListener(cz.telsatia.smilecarweb.ui.language.LanguageListener listener);

}
