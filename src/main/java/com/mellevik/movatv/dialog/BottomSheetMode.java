/*
 * Bottom sheet for two display settings kept in SharedPref: poster style and player mode. On
 * creation each row shows its stored value as a text and an icon. Tapping a row opens a
 * single-choice dialog; the pick is saved at once, the row is relabelled, a toast is shown and the
 * dialog closes. Both rows follow the same pattern with separate preference values, and a banner
 * ad loads at the bottom.
 */
package com.mellevik.movatv.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.databinding.FragmentBottomSheetBinding;
import com.mellevik.movatv.helper.SharedPref;

public class BottomSheetMode extends BottomSheetDialogFragment {
    FragmentBottomSheetBinding binding;
    SharedPref sharedPref;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomSheetBinding.inflate(inflater,container,false);
        View bottomSheetLayout = binding.getRoot();
        // SharedPref must exist before bottomSheetSetting runs, because that method reads it
        // immediately to label both rows.
        sharedPref = new SharedPref(getContext());
        bottomSheetSetting();
        bannerAdShow();
        return bottomSheetLayout;
    }

    private void bottomSheetSetting() {
        // Only 0 is shown as Portrait; every other stored value, not just 1, falls through to
        // Landscape.
        if (sharedPref.getPosterStyle() == 0) {
            binding.textPosterMode.setText("Portrait");
            binding.iconPosterMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_portrait));
        } else {
            binding.textPosterMode.setText("Landscape");
            binding.iconPosterMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_landscape));
        }

        binding.btnPosterMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog labels come from the poster_mode string array, so its item order must
                // match the stored numbers: index 0 is handled as portrait and index 1 as
                // landscape.
                String[] items = getResources().getStringArray(R.array.poster_mode);
                // The stored style preselects its entry; for example, a stored 1 opens the dialog
                // with the second item checked.
                int checkItem = sharedPref.getPosterStyle();
                new AlertDialog.Builder(getContext())
                        .setTitle("Change Poster style")
                        .setSingleChoiceItems(items, checkItem, (dialogInterface, i) -> {
                            // The index is saved before the labels change, so any index is stored.
                            // For an index other than 0 or 1, the row text and icon stay as they
                            // were.
                            sharedPref.setPosterStyle(i);
                            if(i == 0){
                                binding.textPosterMode.setText("Portrait");
                                binding.iconPosterMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_portrait));
                            }else if(i == 1){
                                binding.textPosterMode.setText("Landscape");
                                binding.iconPosterMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_landscape));
                            }
                            // The toast asks for a refresh because this sheet only saves the new
                            // value and does nothing else with it.
                            Toast.makeText(getContext(), "Successfully changed player mode\nThanks!  Please refresh", Toast.LENGTH_SHORT).show();
                            dialogInterface.dismiss();
                        }).show();

            }
        });

        //////////////////////////////////////////////
        //////////////////////////////////////////////
        //////////////////////////////////////////////       Player Mode
        //////////////////////////////////////////////
        //////////////////////////////////////////////
        if (sharedPref.getPlayerMode() == 0) {
            binding.txtPlayerMode.setText("Portrait");
            binding.iconPlayerMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_portrait));
        } else {
            binding.txtPlayerMode.setText("Landscape");
            binding.iconPlayerMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_landscape));
        }

        // Player mode repeats the poster-style flow with the player_mode array and its own
        // preference. As above, the startup label shows any nonzero value as Landscape, while the
        // dialog relabels the row only for 0 and 1.
        binding.btnPlayerMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] items = getResources().getStringArray(R.array.player_mode);
                int checkItem = sharedPref.getPlayerMode();
                new AlertDialog.Builder(getContext())
                        .setTitle("Change player mode")
                        .setSingleChoiceItems(items, checkItem, (dialogInterface, i) -> {
                            sharedPref.setPlayerMode(i);
                            if(i == 0){
                                binding.txtPlayerMode.setText("Portrait");
                                binding.iconPlayerMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_portrait));
                            }else if(i == 1){
                                binding.txtPlayerMode.setText("Landscape");
                                binding.iconPlayerMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_landscape));
                            }
                            Toast.makeText(getContext(), "Successfully changed player mode\nThanks!  Please refresh", Toast.LENGTH_SHORT).show();
                            dialogInterface.dismiss();
                        }).show();

            }
        });

    }

    /**
     * The banner container comes from this sheet's layout, and a fresh AdsManager is made each
     * time the view is created.
     */
    private void bannerAdShow() {
        LinearLayout mAdView = binding.mAdView;
        AdsManager adsManager = new AdsManager(getContext());
        adsManager.bannerAdLoad(mAdView);
    }
}
