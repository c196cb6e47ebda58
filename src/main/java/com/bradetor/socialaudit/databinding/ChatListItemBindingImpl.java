/*
 * Fills a chat row from one Chat object, showing it as either a user bubble or a responder bubble.
 * setChat stores the chat and sets dirty bit 0x1, and invalidateAll sets the full-rebind bit 0x2.
 * Both schedule executeBindings, which reads and clears the flags under the same lock, then writes
 * the message, timestamp and responder name into the views. Whether the response type equals the
 * chat_user string resource decides the visibility of the two CoordinatorLayout containers.
 */
package com.bradetor.socialaudit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.R;
import com.bradetor.socialaudit.chat.chat.Chat;

public class ChatListItemBindingImpl extends ChatListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 hold the two images, which have no bound expression and are found by id.
        // Slots 0 to 7 hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reponder_image, 8);
        sViewsWithIds.put(R.id.user_image, 9);
    }

    /**
     * Container hidden when the response type equals chat_user and shown otherwise.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Container shown only when the response type equals chat_user.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView5;
    // 0x1: chat changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * The array size of 10 covers the highest slot index used, 9.
     */
    public ChatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type of the matching parent parameter, so this order must
     * line up with the parent constructor's parameter list.
     */
    private ChatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags once the views have been captured.
        this.container.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.messageTxt.setTag(null);
        this.raisedOnTxt.setTag(null);
        this.responderNameTxt.setTag(null);
        this.userMessageTxt.setTag(null);
        this.userRaisedOnTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * A full rebind overwrites any partial bit, since it recomputes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 maps to setChat, with a cast to Chat; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setChat((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the next pass collapse into a single bind of the latest chat.
     */
    @Override
    public void setChat(@Nullable Chat Chat) {
        mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so nothing here can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a setChat during binding queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMessage = null;
        java.lang.String chatResponseType = null;
        boolean chatResponseTypeEqualsMboundView1AndroidStringChatUser = false;
        Chat chat = mChat;
        java.lang.String chatRespondedOn = null;
        boolean chatResponseTypeEqualsMboundView5AndroidStringChatUser = false;
        java.lang.String chatResponderName = null;
        int chatResponseTypeEqualsMboundView1AndroidStringChatUserViewGONEViewVISIBLE = 0;
        int chatResponseTypeEqualsMboundView5AndroidStringChatUserViewVISIBLEViewGONE = 0;

        // Either the chat-changed bit or the rebind-all bit recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chat every text value stays null, and the null response type leaves
                // both comparisons false.
                if (chat != null) {
                    // read Chat.message
                    chatMessage = chat.getMessage();
                    // read Chat.responseType
                    chatResponseType = chat.getResponseType();
                    // read Chat.respondedOn
                    chatRespondedOn = chat.getRespondedOn();
                    // read Chat.responderName
                    chatResponderName = chat.getResponderName();
                }


                // read Chat.responseType.equals(@string/chat_user)
                if(chatResponseType!=null)
                    chatResponseTypeEqualsMboundView1AndroidStringChatUser = chatResponseType.equals(mboundView1.getResources().getString(R.string.chat_user));
            // Both checks compare against the chat_user resource with exact, case-sensitive
            // equals. A null type skips both and counts as not a user message.
            if(chatResponseType!=null)
                    chatResponseTypeEqualsMboundView5AndroidStringChatUser = chatResponseType.equals(mboundView5.getResources().getString(R.string.chat_user));
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatResponseTypeEqualsMboundView1AndroidStringChatUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatResponseTypeEqualsMboundView5AndroidStringChatUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Chat.responseType.equals(@string/chat_user)? View.GONE : View.VISIBLE
                chatResponseTypeEqualsMboundView1AndroidStringChatUserViewGONEViewVISIBLE = ((chatResponseTypeEqualsMboundView1AndroidStringChatUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Chat.responseType.equals(@string/chat_user)? View.VISIBLE : View.GONE
                chatResponseTypeEqualsMboundView5AndroidStringChatUserViewVISIBLEViewGONE = ((chatResponseTypeEqualsMboundView5AndroidStringChatUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a type equal to chat_user sets mboundView1 to GONE and mboundView5 to VISIBLE.
        // Any other or null type reverses this.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(chatResponseTypeEqualsMboundView1AndroidStringChatUserViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(chatResponseTypeEqualsMboundView5AndroidStringChatUserViewVISIBLEViewGONE);
            // The same message and time go to both the responder views and the user views, so
            // visibility alone decides which pair is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTxt, chatMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raisedOnTxt, chatRespondedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responderNameTxt, chatResponderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMessageTxt, chatMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRaisedOnTxt, chatRespondedOn);
        }
    }
}
