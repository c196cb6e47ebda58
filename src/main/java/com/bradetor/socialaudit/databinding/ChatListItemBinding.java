/*
 * Declares the view handles and the Chat variable for the chat list row layout, plus static
 * factories that inflate that layout or attach to an already inflated view. Subclasses implement
 * setChat to store the chat in mChat and refresh the views, and getChat returns the stored value.
 */
package com.bradetor.socialaudit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.chat.chat.Chat;

public abstract class ChatListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView messageTxt;
    @NonNull
    public final TextView raisedOnTxt;
    @NonNull
    public final ImageView reponderImage;
    @NonNull
    public final TextView responderNameTxt;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userMessageTxt;
    @NonNull
    public final TextView userRaisedOnTxt;
    /**
     * Holds the chat most recently passed to setChat, and stays null until then. It is marked
     * bindable so listeners can be told when it changes.
     */
    @Bindable
    protected Chat mChat;

    /**
     * Only stores the view references passed in. The subclass decides which found view goes into
     * each parameter.
     */
    protected ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView messageTxt, TextView raisedOnTxt, ImageView reponderImage, TextView responderNameTxt, ImageView userImage, TextView userMessageTxt, TextView userRaisedOnTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageTxt = messageTxt;
        this.raisedOnTxt = raisedOnTxt;
        this.reponderImage = reponderImage;
        this.responderNameTxt = responderNameTxt;
        this.userImage = userImage;
        this.userMessageTxt = userMessageTxt;
        this.userRaisedOnTxt = userRaisedOnTxt;
    }

    public abstract void setChat(Chat chat);

    public Chat getChat() {
        return mChat;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot false, root only supplies
     * layout parameters for the inflated row.
     */
    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.chat_list_item and returns the binding created for it, typed as this
        // class.
        return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatListItemBinding>inflateInternal(inflater, R.layout.chat_list_item, null, false, component);
    }

    /**
     * For a view already inflated from chat_list_item, returns its binding using the default
     * component.
     */
    public static ChatListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatListItemBinding)bind(component, view, R.layout.chat_list_item);
    }
}
