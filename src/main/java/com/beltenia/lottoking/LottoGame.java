/*
 * Runs a number-picking game in a fragment. Forty-five buttons carry the numbers 1 to 45 in
 * shuffled order and keep drifting in random directions. Tapping one records its number in the
 * next of six slots and hides the button. On the sixth pick, a ruby from QueryDB is spent and the
 * result dialog opens; if no ruby is left, a dialog offers the billing screen instead. Closing the
 * result refreshes ruby, money and item counts, shows an interstitial after every third game and
 * reveals the reload button, which reshuffles the numbers. The sound on/off flag is shared with
 * the host MainActivity.
 */
package com.beltenia.lottoking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LottoGame extends Fragment {

	Button btnMoney, btnRuby, btnSound;

	/**
	 * Six slots that show the picks in order; selectNum holds the numbers behind them and starts
	 * as 1 to 6 only as placeholder text.
	 */
	TextView[] txtNum = new TextView[6];
	/**
	 * Button at index i shows the number stored in lottoNumRandom.get(i), so a tap on index i
	 * reads its number from that list.
	 */
	Button[] btnNumber = new Button[45];

	/**
	 * While true, each finished drift schedules the next one; stopAni clears it, and this class
	 * never sets it back to true.
	 */
	boolean statusAni = true;

	int width = 0;
	/**
	 * Largest drift distance in pixels; set in onCreateView from the screen width.
	 */
	int winSize = 0;
	int duration = 350;
	int btnCnt = 0;
	int[] selectNum = { 1, 2, 3, 4, 5, 6 };
	/**
	 * Index of the next slot to fill, from 0 to 6; at 6 every further tap is ignored until
	 * restartGame resets it.
	 */
	int idxSelectNum = 0;
	int rubyCnt = 0;
	long moneyCnt = 0;

	AudioManager amanager;
	int currentVolumn;

	SeekBar seekVolumn;

	View v, layNumber, layItem;
	QueryDB db;
	Activity activity;
	/**
	 * Holds 45 one-element arrays, each number from 1 to 45 exactly once, shuffled by setLottoNum;
	 * its index order matches btnNumber.
	 */
	List<int[]> lottoNumRandom = new ArrayList<int[]>();

	ImageButton imgReload;
	MediaPlayer soundPlayer;

	boolean savedStreamMuted = false;
	boolean soundStatus = true;
	TextView txtItemPlus;

	int preX, preY;
	int itemPlus = 1;
	/**
	 * Filled by db.selectItem and passed to the result dialog; index 1 is copied to itemPlus and
	 * index 2 is shown beside it when index 1 exceeds 1.
	 */
	int[] dataItem = new int[3];
	
	/**
	 * Starts at 3 and increases on every result dismissal: the first game makes 4, the second 5,
	 * and the third 6, where 6 % 3 == 0 shows an ad. The same happens at 9, 12 and so on.
	 */
	int gameCount=3;

	private InterstitialAd interstitial;

	/**
	 * setLayout must run first because every later set-up step reads the views it binds;
	 * setLottoNum labels the buttons before startAnimation moves them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.frag_lottogame, null);

		// The host must be MainActivity; the cast fails for any other activity.
		activity = (MainActivity) getActivity();
		db = new QueryDB(activity);
		soundStatus = ((MainActivity) getActivity()).getSoundStatus();

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		width = metrics.widthPixels;

		// Keeps 42% of the width: for 1080 px, 1080 * 0.58 = 626.4 truncates to 626, so winSize =
		// 454.
		winSize = width - (int) (width * (0.58));

		duration = 350;
		idxSelectNum = 0;

		amanager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);

		setLayout();
		setRuby();
		setMoney();
		setSound();
		setLottoNum();
		setItem();

		makeSeekBar();
		startAnimation();

		setFullAd();
		return v;
	}

	/** 전면 광고 ID값 설정 **/
	private void setFullAd() {
		// Loads one interstitial now and reloads after each close, so displayAD usually finds an
		// ad ready.
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(getResources().getString(
				R.string.admobid_full));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {

				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}
		});
	}

	/** 전면 광고 보여주기 **/
	public void displayAD() {

		// If no ad has finished loading, nothing is shown and nothing is retried here.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void setLayout() {

		layNumber = v.findViewById(R.id.layNumber);
		layItem = v.findViewById(R.id.layItem);

		txtItemPlus = (TextView) v.findViewById(R.id.txtItemPlus);
		imgReload = (ImageButton) v.findViewById(R.id.imgReload);
		btnRuby = (Button) v.findViewById(R.id.btnRuby);
		btnMoney = (Button) v.findViewById(R.id.btnMoney);
		btnSound = (Button) v.findViewById(R.id.btnSound);
		seekVolumn = (SeekBar) v.findViewById(R.id.seekBar1);

		txtNum[0] = (TextView) v.findViewById(R.id.txtNum1);
		txtNum[1] = (TextView) v.findViewById(R.id.txtNum2);
		txtNum[2] = (TextView) v.findViewById(R.id.txtNum3);
		txtNum[3] = (TextView) v.findViewById(R.id.txtNum4);
		txtNum[4] = (TextView) v.findViewById(R.id.txtNum5);
		txtNum[5] = (TextView) v.findViewById(R.id.txtNum6);
		// Shows the placeholder numbers; restartGame later hides these slots until they are
		// picked.
		setSelectNumber();

		btnNumber[0] = (Button) v.findViewById(R.id.btnNumber1);
		btnNumber[1] = (Button) v.findViewById(R.id.btnNumber2);
		btnNumber[2] = (Button) v.findViewById(R.id.btnNumber3);
		btnNumber[3] = (Button) v.findViewById(R.id.btnNumber4);
		btnNumber[4] = (Button) v.findViewById(R.id.btnNumber5);
		btnNumber[5] = (Button) v.findViewById(R.id.btnNumber6);
		btnNumber[6] = (Button) v.findViewById(R.id.btnNumber7);
		btnNumber[7] = (Button) v.findViewById(R.id.btnNumber8);
		btnNumber[8] = (Button) v.findViewById(R.id.btnNumber9);
		btnNumber[9] = (Button) v.findViewById(R.id.btnNumber10);
		btnNumber[10] = (Button) v.findViewById(R.id.btnNumber11);
		btnNumber[11] = (Button) v.findViewById(R.id.btnNumber12);
		btnNumber[12] = (Button) v.findViewById(R.id.btnNumber13);
		btnNumber[13] = (Button) v.findViewById(R.id.btnNumber14);
		btnNumber[14] = (Button) v.findViewById(R.id.btnNumber15);
		btnNumber[15] = (Button) v.findViewById(R.id.btnNumber16);
		btnNumber[16] = (Button) v.findViewById(R.id.btnNumber17);
		btnNumber[17] = (Button) v.findViewById(R.id.btnNumber18);
		btnNumber[18] = (Button) v.findViewById(R.id.btnNumber19);
		btnNumber[19] = (Button) v.findViewById(R.id.btnNumber20);
		btnNumber[20] = (Button) v.findViewById(R.id.btnNumber21);
		btnNumber[21] = (Button) v.findViewById(R.id.btnNumber22);
		btnNumber[22] = (Button) v.findViewById(R.id.btnNumber23);
		btnNumber[23] = (Button) v.findViewById(R.id.btnNumber24);
		btnNumber[24] = (Button) v.findViewById(R.id.btnNumber25);
		btnNumber[25] = (Button) v.findViewById(R.id.btnNumber26);
		btnNumber[26] = (Button) v.findViewById(R.id.btnNumber27);
		btnNumber[27] = (Button) v.findViewById(R.id.btnNumber28);
		btnNumber[28] = (Button) v.findViewById(R.id.btnNumber29);
		btnNumber[29] = (Button) v.findViewById(R.id.btnNumber30);
		btnNumber[30] = (Button) v.findViewById(R.id.btnNumber31);
		btnNumber[31] = (Button) v.findViewById(R.id.btnNumber32);
		btnNumber[32] = (Button) v.findViewById(R.id.btnNumber33);
		btnNumber[33] = (Button) v.findViewById(R.id.btnNumber34);
		btnNumber[34] = (Button) v.findViewById(R.id.btnNumber35);
		btnNumber[35] = (Button) v.findViewById(R.id.btnNumber36);
		btnNumber[36] = (Button) v.findViewById(R.id.btnNumber37);
		btnNumber[37] = (Button) v.findViewById(R.id.btnNumber38);
		btnNumber[38] = (Button) v.findViewById(R.id.btnNumber39);
		btnNumber[39] = (Button) v.findViewById(R.id.btnNumber40);
		btnNumber[40] = (Button) v.findViewById(R.id.btnNumber41);
		btnNumber[41] = (Button) v.findViewById(R.id.btnNumber42);
		btnNumber[42] = (Button) v.findViewById(R.id.btnNumber43);
		btnNumber[43] = (Button) v.findViewById(R.id.btnNumber44);
		btnNumber[44] = (Button) v.findViewById(R.id.btnNumber45);

		// Reload hides itself and starts a new round; it becomes visible again only after a result
		// dialog is dismissed.
		imgReload.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				imgReload.setVisibility(View.GONE);

				restartGame();
			}
		});

		// Taps on the number area that miss a button play the failure sound.
		layNumber.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				playSound("fail");

			}
		});

		layItem.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				showItem();
			}
		});

		btnSound.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (soundStatus) {
					soundStatus = false;
				} else {
					soundStatus = true;
				}

				setSound();

			}
		});

		// Each listener captures its own final x, so the button at index i always stops itself
		// with index x - 1 == i.
		for (int i = 0; i < btnNumber.length; i++) {

			final int x = i + 1;

			// Turns off the system click sound, because stopAniOne plays its own success sound.
			btnNumber[i].setSoundEffectsEnabled(false);

			btnNumber[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					stopAniOne(btnNumber[x - 1], x - 1);
				}
			});
		}

	}

	/** 루비 설정 **/
	public void setRuby() {

		// Rereads the count from the database on every call, so other screens' changes show up;
		// for example, 1234 is displayed as "+1,234".
		rubyCnt = db.selectRuby();

		String strRuby = setPrice(rubyCnt + "");

		btnRuby.setText("+" + strRuby);
	}

	/** 금액 설정 **/
	public void setMoney() {

		moneyCnt = db.selectMoney();
		String strMoney = setPrice(moneyCnt + "");
		btnMoney.setText(strMoney);
	}

	/** 번호설정 **/
	public void setSelectNumber() {

		for (int i = 0; i < txtNum.length; i++) {

			txtNum[i].setText(selectNum[i] + "");
		}
	}

	/** 게임 다시 시작 **/
	public void restartGame() {

		// Reshuffles the labels and shows all 45 buttons again. The drift loop is not restarted
		// here; it keeps running as long as statusAni is still true.
		setLottoNum();

		for (int i = 0; i < btnNumber.length; i++) {
			btnNumber[i].setVisibility(Button.VISIBLE);
		}

		for (int i = 0; i < txtNum.length; i++) {
			txtNum[i].setVisibility(TextView.INVISIBLE);
		}

		idxSelectNum = 0;
	}

	@Override
	public void onDetach() {
		// Stopping here keeps end callbacks from scheduling new drifts on views of a detached
		// fragment.
		super.onDetach();

		stopAni();
	}

	public static int randomRange(int n1, int n2) {
		// Inclusive range: Math.random() is in [0,1), so for (2, 5) the product floors to 0..3,
		// plus 2 gives 2..5.
		return (int) (Math.random() * (n2 - n1 + 1)) + n1;
	}

	/** 데이터 셋팅 **/
	public void setData() {

	}

	/** 각각 불규칙 적인 애니메이션 **/
	public void startAni(final int idx) {

		// With winSize 454, each leg moves 227 to 454 px; with duration 350, it lasts 250 to 350
		// ms.
		final int xSize = randomRange(winSize / 2, winSize);
		final int xDuration = randomRange(duration - 100, duration);

		if (idx < btnNumber.length) {
			// A uniform random angle. Translations are absolute offsets from the button's layout
			// position, so each leg goes to a new point at distance xSize from its home spot
			// rather than piling up.
			double direction = Math.random() * 2 * Math.PI;
			int translationX = (int) (Math.cos(direction) * xSize);
			int translationY = (int) (Math.sin(direction) * xSize);

			btnNumber[idx].animate().translationX(translationX)
					.translationY(translationY).setDuration(xDuration)
					.setListener(new AnimatorListenerAdapter() {

						@Override
						public void onAnimationEnd(Animator animation) {
							// Chains the next leg from the end of the previous one, so every
							// button keeps moving until statusAni turns false.
							if (statusAni) {
								startAni(idx);
							}

						}
					}).start();
		}
	}

	/** 애니매이션 멈추기 **/
	public void stopAni() {

		// Cleared before cancelling, so the end callback raised by a cancellation does not start a
		// new leg.
		statusAni = false;

		for (int i = 0; i < btnNumber.length; i++) {
			btnNumber[i].animate().cancel();
		}

	}

	/** 클릭하면 하나의 애니매이션 멈추기 **/
	public void stopAniOne(View v, int idx) {

		// v is the tapped button and idx is its position, used to look up the number it shows.
		if (idxSelectNum < 6) {
			playSound("success");
			selectNum[idxSelectNum] = lottoNumRandom.get(idx)[0];
			txtNum[idxSelectNum].setVisibility(TextView.VISIBLE);
			txtNum[idxSelectNum].setText(lottoNumRandom.get(idx)[0] + "");
			idxSelectNum++;

			// The ruby check uses rubyCnt as last read by setRuby, not a fresh database value.
			if (idxSelectNum == 6) {
				
				if(rubyCnt>0){
					
					// Spends one ruby, then rereads the count so the button text matches the
					// database.
					db.updateRuby(-1);
					
					setRuby();
					
					showDialogResult();
				}else{
					
					String msg1 = new StringInfo(activity)
					.getString(R.string.lottogame_msg);
					
					showDialogNeedRuby(msg1);
				}
				
			}

			// 뷰 감추기
			v.setVisibility(View.GONE);

			// Rewrites all six slot texts from selectNum; slots not yet picked stay invisible.
			setSelectNumber();
		}
	}

	/** ALL 애니매이션 시작 **/
	public void startAnimation() {

		// Exceptions from a single button are swallowed so the remaining buttons still start.
		for (int i = 0; i < btnNumber.length; i++) {

			try {
				startAni(i);
			} catch (Exception e) {

			}
		}

	}

	/** 결과창 보이기 **/
	public void showDialogResult() {

		playSound("endgame");

		DialogLottoResult mDialogLottoResult = new DialogLottoResult(activity,
				selectNum, dataItem);

		mDialogLottoResult.setCancelable(true);
		mDialogLottoResult
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {

						gameCount++;
						
						setRuby();
						setMoney();
						setItem();
						
						int result=gameCount%3;
						
						if(result==0){
						 
							displayAD();
						}
						
						imgReload.setVisibility(ImageButton.VISIBLE);
					}
				});
		mDialogLottoResult.show();

		// The other 39 buttons are hidden while the dialog is up; INVISIBLE keeps their layout
		// space.
		for (int i = 0; i < btnNumber.length; i++) {
			btnNumber[i].setVisibility(Button.INVISIBLE);
		}
	}

	/** 루비 부족 **/
	public void showDialogNeedRuby(String msg) {

		// Cannot be cancelled, so the user must pick a button: the positive one opens MyBilling
		// and the negative one asks the host activity to go back.
		AlertDialog.Builder alert_confirm = new AlertDialog.Builder(activity);
		alert_confirm
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("충전",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								Intent intent = new Intent(activity,
										MyBilling.class);
								startActivity(intent);
							}
						})
				.setNegativeButton("취소",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								((MainActivity) getActivity()).onBackPressed();

							}
						});
		AlertDialog alert = alert_confirm.create();
		alert.show();
	}

	/** 사운드 재상 **/
	public void playSound(String soundName) {

		// Resolves a raw resource by name at runtime and makes a new player for each sound; each
		// player releases itself when playback completes.
		if (soundStatus) {
			int sound = getResources().getIdentifier(soundName, "raw",
					activity.getPackageName());
			soundPlayer = MediaPlayer.create(activity, sound);
			soundPlayer.start();
			soundPlayer.setVolume(0.2f, 0.2f);

			soundPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							mp.release();

						}
					});
		}
	}

	/** 사운드 설정 버튼 **/
	public void setSound() {

		// The icon and background show the current state. The flag is written back to MainActivity
		// so other fragments read the same value.
		if (soundStatus) {
			btnSound.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					android.R.drawable.ic_lock_silent_mode, 0);

			btnSound.setBackgroundResource(R.drawable.number4);

		} else {
			btnSound.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					android.R.drawable.ic_lock_silent_mode_off, 0);

			btnSound.setBackgroundResource(R.drawable.number3);
		}

		((MainActivity) getActivity()).setSoundStatus(soundStatus);

	}

	/** 아이템 정보 **/
	public void setItem() {

		dataItem = db.selectItem();

		itemPlus = dataItem[1];

		if (itemPlus > 1) {

			txtItemPlus.setText(itemPlus + "(" + dataItem[2] + ")");

		} else {

			txtItemPlus.setText(itemPlus + "");
		}
	}

	/** 가격 만들기 **/
	public String setPrice(String xprice) {

		// 3자리수마다 "," 출력하려면 아래와 같이 지정합니다.

		String pattern = "##,###.##";

		// Groups digits by three and keeps up to two decimals without trailing zeros: "1234567"
		// becomes "1,234,567" and "1234.5" becomes "1,234.5".
		DecimalFormat dformat = new DecimalFormat(pattern);

		// The input must be numeric text; callers build it from an int or a long.
		double price = Double.valueOf(xprice);

		String strPrice = dformat.format(price);

		return strPrice;

	}

	/** 로또 번호 설정 **/
	public void setLottoNum() {

		// Builds the numbers 1 to 45, shuffles them and labels button i with entry i; each number
		// appears on exactly one button.
		lottoNumRandom.clear();

		for (int i = 0; i < btnNumber.length; i++) {

			int temp[] = { i + 1 };
			lottoNumRandom.add(temp);
		}

		Collections.shuffle(lottoNumRandom);

		for (int i = 0; i < btnNumber.length; i++) {

			btnNumber[i].setText(lottoNumRandom.get(i)[0] + "");
		}
	}

	/** 아이템 창 보여주기 **/
	public void showItem() {

		// The dialog may change rubies, money or items, so all three are reread when it closes.
		DialogItem mDialogItem = new DialogItem(activity);
		mDialogItem.setCancelable(true);
		mDialogItem
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {

						setRuby();
						setMoney();
						setItem();
					}
				});

		mDialogItem.show();

	}

	public void makeSeekBar() {

		int nCurrentVolumn;

		// Maps the seek bar onto the music stream volume, from 0 to the device maximum.
		int nMax = amanager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		nCurrentVolumn = amanager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		seekVolumn.setMax(nMax);

		seekVolumn.setProgress(nCurrentVolumn);

		// The listener is attached after setProgress, so setting the starting value does not write
		// the volume back; later changes apply at once with no system volume UI.
		seekVolumn.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				amanager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

			}
		});
	}

	/* 메세지 출력하기 */
	public void displayMsg(String msg) {

		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

}
