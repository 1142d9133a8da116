/*
 * A bottom-anchored dialog with two linked wheels, where picking a brand refills the phone wheel
 * with that brand's phones. Brands are copied in, the adapters read the brands and phones lists
 * live, and a brand scroll posts a debounced message whose handler swaps the phone list and resets
 * its wheel. Confirm reports the brand and phone under the two wheels to the listener and
 * dismisses; cancel only dismisses.
 */
package com.example.droidplugindemo.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.picker.phones.Brand;
import com.example.droidplugindemo.view.picker.phones.Phone;
import com.example.droidplugindemo.view.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import magic.OnWheelClickListener;
import magic.OnWheelScrollListener;
import magic.WheelAdapter;

public class BrandPhoneDialog extends Dialog {
	private ArrayList<Brand> brands = new ArrayList<>();
	/**
	 * Phones shown in the phone wheel; phoneAdapter reads this list live, and it is replaced
	 * whenever the selected brand changes.
	 */
	private ArrayList<Phone> phones = new ArrayList<>();
	public WheelView brandWheel;
	public WheelView phoneWheel;
	private Activity activity;
	public WheelAdapter brandAdapter;
	public WheelAdapter phoneAdapter;
	private static final int VISIBLE_ITEMS = 5;
	private static final int MSG_BRAND_CHANGED = 11;
	private static final int MSG_PHONE_CHANGED = 12;
	public interface OnPhoneSelectedListener{
		void onPhoneSelected(Brand brand, Phone phone);
	}

	/**
	 * Runs on the thread that built the dialog; brand-change messages carry the new brand index in
	 * arg1.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Messages that arrive while the dialog is not showing are dropped.
			if (!isShowing()) return;
			if (msg.what == MSG_BRAND_CHANGED) {
				phones.clear();
				// If the brand has no phones the list stays empty, and confirm then reports a null
				// phone.
				phones.addAll(brands.get(msg.arg1).getPhones());
				phoneWheel.invalidateWheel(true);
				// The phone wheel goes back to its first item after each brand change, since an
				// old index may not exist in the new list.
				phoneWheel.setCurrentItem(0, false);
			}
		}
	};

	public BrandPhoneDialog(Activity context,
							List<Brand> brands, Brand defaultSelectedBrand, Phone defaultSelectedPophone,
							final OnPhoneSelectedListener listener) {
		super(context);
		activity = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setGravity(Gravity.BOTTOM);
		// A fully transparent window background, so only the inflated layout is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setWindowAnimations(R.style.BottomDialogAnim);
		View contentView = getLayoutInflater().inflate(R.layout.dialog_brand_phone, null);
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		// Width is the full display width, so the dialog spans the screen at the bottom.
		super.setContentView(contentView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		// Brands must be copied before initWheels and applyDefaultSelection, which read them;
		// applyDefaultSelection also needs the wheels built first.
		this.brands.addAll(brands);
		initWheels();
		applyDefaultSelection(defaultSelectedBrand, defaultSelectedPophone);
		findViewById(R.id.brand_confirm).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					// Each value is read at its wheel's current index, or is null when that list
					// is empty.
					Brand selectedBrand = BrandPhoneDialog.this.brands.size() > 0 ?
							BrandPhoneDialog.this.brands.get(brandWheel.getCurrentItem()) : null;
					Phone seletedPhone = phones.size() > 0 ?
							phones.get(phoneWheel.getCurrentItem()) : null;
					listener.onPhoneSelected(selectedBrand, seletedPhone);
				}
				dismiss();
			}

		});
		findViewById(R.id.brand_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void initWheels() {
		brandWheel = (WheelView) findViewById(R.id.wheel_brand);
		phoneWheel = (WheelView) findViewById(R.id.wheel_phone);

		brandAdapter = new WheelAdapter(activity, R.layout.item_wheel_brand) {

			@Override
			public int getItemsCount() {
				return brands.size();
			}

			@Override
			public CharSequence getItemText(int index) {
				return brands.get(index).showname;
			}
		};

		phoneAdapter = new WheelAdapter(activity, R.layout.item_wheel_phone, R.id.wheel_phone_name, R.id.wheel_phone_svip) {

			@Override
			public int getItemsCount() {
				return phones.size();
			}

			@Override
			public CharSequence getItemText(int index) {
				return phones.get(index).getPhoneName();
			}

			@Override
			public boolean isItemHighlighted(int index) {
				return phones.get(index).isSvip();
			}

		};

		brandWheel.setViewAdapter(brandAdapter);
		brandWheel.setCyclic(false);
		brandWheel.setVisibleItems(VISIBLE_ITEMS);

		phoneWheel.setViewAdapter(phoneAdapter);
		phoneWheel.setCyclic(false);
		phoneWheel.setVisibleItems(VISIBLE_ITEMS);

		OnWheelClickListener clickListener = new OnWheelClickListener() {

			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// Tapping the current item does nothing; any other item is scrolled to with
				// animation, passing 500 as the duration.
				if (itemIndex != wheel.getCurrentItem()) {
					wheel.scrollToItem(itemIndex, true, 500);
				}
			}
		};

		brandWheel.addClickListener(clickListener);
		phoneWheel.addClickListener(clickListener);

		brandWheel.addScrollListener(new OnWheelScrollListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Dropping the pending message before posting a new one debounces scrolling: only
				// a change not followed by another within 50 ms refills the phones.
				handler.removeMessages(MSG_BRAND_CHANGED);
				Message msg = Message.obtain();
				msg.what = MSG_BRAND_CHANGED;
				msg.arg1 = newValue;
				handler.sendMessageDelayed(msg, 50);
			}
		});

		phoneWheel.addScrollListener(new OnWheelScrollListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				handler.removeMessages(MSG_PHONE_CHANGED);
				Message msg = Message.obtain();
				msg.what = MSG_PHONE_CHANGED;
				msg.arg1 = newValue;
				handler.sendMessageDelayed(msg, 50);
			}
		});
	}

	private void applyDefaultSelection(Brand defaultSelectedBrand, Phone defaultSelectedPophone) {
		Brand defaultBrand = defaultSelectedBrand;
		int defatultBrandIndex = 0;
		// The default brand is matched by brand name; with no match the brand wheel stays at index
		// 0.
		if (defaultBrand != null) {
			for (int i = 0; i < brands.size(); i++) {
				Brand brand = brands.get(i);
				if (brand.getBrandName().equals(defaultBrand.getBrandName())) {
					defatultBrandIndex = i;
					break;
				}
			}
		} else {
			// With no default brand the first brand is used, so brands must not be empty in that
			// case.
			defaultBrand = brands.get(0);
		}
		phones.clear();
		// Phones come from the default brand object itself rather than from the matched list
		// entry.
		phones.addAll(defaultBrand.getPhones());
		if (phones.size() == 0) {
			// An empty phone list gets one blank Phone, so the wheel and confirm have an item.
			phones.add(new Phone());
		} else if (defaultSelectedPophone == null) {
			defaultSelectedPophone = phones.get(0);
		}

		brandWheel.setCurrentItem(defatultBrandIndex, false);
		// The phone wheel always starts at its first item.
		phoneWheel.setCurrentItem(0, false);
	}
}
