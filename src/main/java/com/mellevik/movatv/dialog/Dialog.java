/*
 * Builds alert dialogs from two custom layouts. The two static methods each create a fresh builder
 * and dialog from custom_dialog and show it at once: one with two buttons, the warning with only
 * the cancel button. successDialog instead uses the builder made in the constructor and keeps its
 * dialog in a field, because its OK button does not close it. The caller closes that dialog later
 * through dialogDismiss on the same instance.
 */
package com.mellevik.movatv.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevik.movatv.R;

public class Dialog {
    /**
     * Created once per instance and reused by every successDialog call on it.
     */
    AlertDialog.Builder builder;
    /**
     * Set only by successDialog, and dialogDismiss depends on it, so dialogDismiss must follow a
     * successDialog call on the same instance.
     */
    AlertDialog dialog;
    Context context;

    public Dialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    /**
     * Either button closes the dialog, then calls its callback.
     */
    public static void showCustomDialog(Context context , String dialogTitle, String dialogMassage, String cancelText, String retryText, boolean cancelable, int imageId, final ClickNegative clickNegative, final ClickPositive clickPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the builder, not a view group, hosts this view.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null,false);
        builder.setView(view);
        ImageView icon = view.findViewById(R.id.imageIcon);
        TextView title = view.findViewById(R.id.dialogTitle);
        TextView massage = view.findViewById(R.id.dialogMassage);
        Button reTry = view.findViewById(R.id.retry);
        Button cancel = view.findViewById(R.id.chancel);

        title.setText(dialogTitle);
        massage.setText(dialogMassage);
        icon.setImageResource(imageId);
        cancel.setText(cancelText);
        reTry.setText(retryText);
        // When cancelable is false, back presses and outside taps do not close the dialog, so the
        // buttons are the only way out.
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickNegative.negativeClick();
            }
        });
        reTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickPositive.positiveClick();

            }
        });
        dialog.show();
    }

    public static void warningDialog(Context context , String dialogTitle, String dialogMassage, String cancelText, boolean cancelable, int imageId, final ClickNegative clickNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null,false);
        builder.setView(view);
        ImageView icon = view.findViewById(R.id.imageIcon);
        TextView title = view.findViewById(R.id.dialogTitle);
        TextView massage = view.findViewById(R.id.dialogMassage);
        Button cancel = view.findViewById(R.id.chancel);
        Button reTry = view.findViewById(R.id.retry);
        // GONE removes the retry button's space as well, so the layout shows only the cancel
        // button.
        reTry.setVisibility(View.GONE);
        title.setText(dialogTitle);
        massage.setText(dialogMassage);
        icon.setImageResource(imageId);
        cancel.setText(cancelText);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickNegative.negativeClick();
            }
        });
        dialog.show();
    }

    public void successDialog(String dialogTitle, String dialogMassage, String okText, boolean cancelable, int imageId, final ClickPositive clickPositive) {
        View view = LayoutInflater.from(context).inflate(R.layout.success_dialog, null,false);
        builder.setView(view);
        ImageView icon = view.findViewById(R.id.imageIcon);
        TextView title = view.findViewById(R.id.dialogTitle);
        TextView massage = view.findViewById(R.id.dialogMassage);
        Button okButton = view.findViewById(R.id.okBtn);

        title.setText(dialogTitle);
        massage.setText(dialogMassage);
        icon.setImageResource(imageId);
        okButton.setText(okText);
        // Unlike the other two methods, tapping OK does not dismiss the dialog; the callback or a
        // later dialogDismiss has to close it.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPositive.positiveClick();
            }
        });
        builder.setCancelable(cancelable);
        dialog = builder.create();
        // The window background is cleared after create(), once the window exists, so only the
        // inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Closes the dialog from the latest successDialog call. Calling successDialog again replaces
     * the field, so an earlier dialog can no longer be closed here.
     */
    public void dialogDismiss(){
        dialog.dismiss();
    }

}
