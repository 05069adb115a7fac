/*
 * Bottom sheet holding a feedback form: a spinner with three fixed categories, name, phone and
 * message fields, and a banner ad. onCreateView inflates the binding and creates the
 * RequestManager, then wires the form and loads the banner. Both helpers read the binding, so they
 * must run after inflation. A valid submit clears the fields and passes the four values to
 * RequestManager.insertReport.
 */
package com.mellevik.movatv.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentBottomSheetFormBinding;
import com.mellevik.movatv.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetForm extends BottomSheetDialogFragment {

    FragmentBottomSheetFormBinding binding;
    RequestManager requestManager;
    SharedPref sharedPref;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns this root and the framework
        // attaches it.
        binding = FragmentBottomSheetFormBinding.inflate(inflater,container,false);
        View bottomSheetLayout = binding.getRoot();
        requestManager = new RequestManager(getContext());
        formSubmit();
        bannerAdShow();
        return bottomSheetLayout;
    }

    /**
     * Fills the spinner and installs the submit listener; nothing is sent until the button is
     * tapped.
     */
    private void formSubmit() {

        List<String> categories = new ArrayList<>();
        categories.add("Business enquiry");
        categories.add("Report bug & issue");
        categories.add("Suggestion");


        // The spinner shows these strings in list order, and the selected string itself is sent as
        // the category, so renaming an entry changes what is stored.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item,categories);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        binding.form.spinner.setAdapter(spinnerAdapter);

        binding.form.submitButton.setBackground(getResources().getDrawable(R.drawable.button_bg_tr));
        binding.form.submitButton.setOnClickListener(view -> {
            String mCategory = binding.form.spinner.getSelectedItem().toString();
            String mName = binding.form.edName.getText().toString();
            String mMassage = binding.form.edMassage.getText().toString();
            String mPhoneNumber = binding.form.edPhoneNumber.getText().toString();

            // Fields are checked in the order name, phone, message, and only the first empty one
            // gets an error per tap. Nothing is sent unless all three are non-empty, and
            // whitespace-only text counts as filled.
            if (mName.isEmpty()){
                binding.form.edName.setError("Enter yor name");
            }else if (mPhoneNumber.isEmpty()) {
                binding.form.edPhoneNumber.setError(" Please enter your number");
            }else if (mMassage.isEmpty()) {
                binding.form.edMassage.setError(" Enter some text");
            } else {
                // The values were already copied into locals above, so clearing the fields here
                // does not change what insertReport receives.
                binding.form.edName.setText("");
                binding.form.edMassage.setText("");
                binding.form.edPhoneNumber.setText("");
                requestManager.insertReport(mCategory,mName,mPhoneNumber,mMassage);
            }

        });

    }

    private void bannerAdShow() {
        LinearLayout mAdView = binding.form.mAdView;
        AdsManager adsManager = new AdsManager(getContext());
        adsManager.bannerAdLoad(mAdView);
    }

}
