package com.gallavio.android.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.androidsync.R;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Memory game full screen.
 */
public class AndroidMemoryScreen extends Activity {

    private static final String TAG_LOG = AndroidMemoryScreen.class.getSimpleName();

    /**
     * Twenty cards make ten couples, one for each of the ten card fronts built in onCreate, so
     * TOTAL_CARDS must stay twice the length of mCardFrontResources.
     */
    private static final int TOTAL_CARDS = 20;
    /**
     * The first TEAM_MEMBERS slots of mCardFrontResources hold described fronts, and the four
     * slots after them come from user pictures or app drawables.
     */
    private static final int TEAM_MEMBERS = 6;

    private static final int DIALOGID_WELCOME = 10;
    private static final int DIALOGID_WON = 11;

	private ImageView mSelectedCard;
	private ImageView[] mCardViews;
	private CardFront[] mCardFrontResources;
	/**
	 * Each entry is an index into mCardFrontResources, and every index appears exactly twice after
	 * createCouples runs.
	 */
	private int[] mCardCouples = new int[TOTAL_CARDS];
	private View mLayInfoPanel;
	private ImageView mImgInfoPanel;
	private TextView mTxtInfoPanel;

    /**
     * Counts pairs of flips, not single clicks; it is the divisor of the score shown in the won
     * dialog.
     */
    private int attempts=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actmemory);

        //
        // Init Info Panel on top of the dashboard
        //
        mLayInfoPanel = findViewById(R.id.memory_layinfopanel);
        mLayInfoPanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideInfoPanel();
			}
        });
        mImgInfoPanel = (ImageView) findViewById(R.id.memory_imginfopanel);
        mTxtInfoPanel = (TextView) findViewById(R.id.memory_txtinfopanel);

        //
        // Create the cards fronts: resource IDs + description
        //
        mCardFrontResources = new CardFront[TEAM_MEMBERS+4];

        //
        // Add the team members
        //
        mCardFrontResources[0] = new CardFront(R.drawable.memory_cardimg01, "Anna Ferri");
        mCardFrontResources[1] = new CardFront(R.drawable.memory_cardimg02, "Bruno Sala");
        mCardFrontResources[2] = new CardFront(R.drawable.memory_cardimg03, "Chiara Monti");
        mCardFrontResources[3] = new CardFront(R.drawable.memory_cardimg04, "Davide Conti");
        mCardFrontResources[4] = new CardFront(R.drawable.memory_cardimg05, "Elisa Greco");
        mCardFrontResources[5] = new CardFront(R.drawable.memory_cardimg06, "Franco Riva");

        //
        // Pick the most recent user pictures (if any)
        //
        List<CardFront> userPictures = getUserPictures();
        //
        // Add other cards from App resources
        //
        userPictures.add(new CardFront(R.drawable.memory_egg));
        userPictures.add(new CardFront(R.drawable.common_imgapplogo));
        userPictures.add(new CardFront(R.drawable.common_imgcalendar_selected));
        userPictures.add(new CardFront(R.drawable.common_imgcontact_selected));
        //
        // Add cards
        //
        mCardFrontResources[6] = userPictures.get(0);
        mCardFrontResources[7] = userPictures.get(1);
        mCardFrontResources[8] = userPictures.get(2);
        mCardFrontResources[9] = userPictures.get(3);

        // Must run before assignMemoryCardView, which reads mCardCouples to set each view's tag
        // and front image.
        createCouples();
        mCardViews = new ImageView[TOTAL_CARDS];
        assignMemoryCardView(0, R.id.memory_card01);
        assignMemoryCardView(1, R.id.memory_card02);
        assignMemoryCardView(2, R.id.memory_card03);
        assignMemoryCardView(3, R.id.memory_card04);
        assignMemoryCardView(4, R.id.memory_card05);
        assignMemoryCardView(5, R.id.memory_card06);
        assignMemoryCardView(6, R.id.memory_card07);
        assignMemoryCardView(7, R.id.memory_card08);
        assignMemoryCardView(8, R.id.memory_card09);
        assignMemoryCardView(9, R.id.memory_card10);
        assignMemoryCardView(10, R.id.memory_card11);
        assignMemoryCardView(11, R.id.memory_card12);
        assignMemoryCardView(12, R.id.memory_card13);
        assignMemoryCardView(13, R.id.memory_card14);
        assignMemoryCardView(14, R.id.memory_card15);
        assignMemoryCardView(15, R.id.memory_card16);
        assignMemoryCardView(16, R.id.memory_card17);
        assignMemoryCardView(17, R.id.memory_card18);
        assignMemoryCardView(18, R.id.memory_card19);
        assignMemoryCardView(19, R.id.memory_card20);

        //
        // Init last click'd one
        //
        mSelectedCard = null;

        //
        // Show the welcome dialog (first time only)
        //
        if (savedInstanceState == null) {
            showDialog(DIALOGID_WELCOME);
            attempts = 0;
        }
    }


    //
    // ----------------------------------------------------------------- Dialogs
    //

    /**
     * Since we don't use the DisplayManager here, we must create the Dialogs by ourselves.
     */
    @Override
	protected Dialog onCreateDialog(int id) {
		String message;
		DialogInterface.OnClickListener onCLkListener;

		switch (id) {
	        case DIALOGID_WELCOME:
	            message = "Know the Team!";
	            onCLkListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
					}
				};
				break;
	        case DIALOGID_WON:
	        	// Ten couples need at least ten attempts, so a perfect game scores 1000/10 = 100%,
	        	// and 20 attempts give 50%; attempts is never zero here because the dialog opens
	        	// only after a match.
	        	message = "Your score: " + Math.round(1000/(float)attempts) + "%";
	            onCLkListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				};
				break;
	        default:
				//
				// Use the default Dialog creation
				//
				return super.onCreateDialog(id);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder
			.setTitle("Easter Egg")
			.setMessage(message)
			.setPositiveButton("OK", onCLkListener)
			.setCancelable(false)
			.setIcon(R.drawable.memory_egg);
		return builder.create();
	}


	//
	// ----------------------------------------------------------------- Memory Card
	//


    /**
     * To make the code more readable, we prepared this helper method which creates
     * the logic to flip the card.
     *
     * @param cardIndex
     * @param imgViewId
     */
    private void assignMemoryCardView(int cardIndex, int imgViewId) {
    	ImageView cardView = (ImageView) findViewById(imgViewId);
    	mCardViews[cardIndex] = cardView;
        // The tag is the couple index; cardClick compares tags to detect a match and uses the tag
        // to find the card front.
        cardView.setTag(mCardCouples[cardIndex]);
        cardView.setOnClickListener(new View.OnClickListener() {
        	//
        	// This is the onClick() handler: it will manage the click on the card
        	//
            @Override
            public void onClick(View v) {
                cardClick((ImageView) v);
            }
        });

        // Create two states: "DISABLED" and default
        // Add the front image for the disabled state and the retro side for the default state
        StateListDrawable states = new StateListDrawable();
        // A disabled view shows the front and an enabled view shows the back, so setEnabled flips
        // the card. The disabled state must be added first because StateListDrawable picks the
        // first state that matches, and the empty state matches everything.
        states.addState(new int[] {-android.R.attr.state_enabled }, mCardFrontResources[mCardCouples[cardIndex]].getSmall());
        states.addState(new int[] { }, getResources().getDrawable(R.drawable.memory_cardretro));
        cardView.setImageDrawable(states);
    }

    /**
     * Manages the click on a card.
     *
     * This method will:
     * a) flip the front side of the card
     * b) check if it was the second one if so, evaluates if it's a winning couple or not
     * c) flip back the two (if not a winning couple)
     *
     * @param memoryCardView
     */
    private void cardClick(final ImageView memoryCardView) {
    	// The task does no work; setEnabled(false) still runs on the UI thread through
    	// onPreExecute.
    	new AsyncTask<Void, Void, Void>() {

    		@Override
    		protected void onPreExecute() {
                // Show the front side using setEnabled: it will automatically show the
                // other state of the StateListDrawable
    			memoryCardView.setEnabled(false);
    		}

			@Override
			protected Void doInBackground(Void... params) {
				//
				// Nothing to do
				//
				return null;
			}
        	
        }.execute();

        //
        // If this is the first one than remember it
        //
        if (mSelectedCard == null) {
            mSelectedCard = memoryCardView;
        } else {
        	//
        	// It's the second one than check if it's a winning couple or not
        	//
            attempts++;

        	// A second click on the same card cannot reach here, because the card is disabled once
        	// face up and a disabled view gets no clicks.
        	if (mSelectedCard.getTag().equals(memoryCardView.getTag())) {
        		
                //
                // Winning couple
                //
                mSelectedCard = null;

                Integer cardResourceId = (Integer) memoryCardView.getTag();
                CardFront cardFront = mCardFrontResources[cardResourceId];
                // Only team-member fronts have a description, so matching one opens the info
                // panel. checkFinish then runs when the panel is closed through hideInfoPanel.
                if (cardFront.isTeamMember()) {
                	//
                    // Magnify the team member
                    //
                    magnifyCard(cardResourceId);        			
        		} else {
        			//
        			// Check if all the cards have been flipped
                    //
                    checkFinish();
        		}
        	} else {
            	//
            	// It's not a winning couple then flip them back to retro side
            	//
            	new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... arg0) {
		                for (ImageView imageView : mCardViews) {
		                	imageView.setClickable(false);
		                }
		                try {
							Thread.sleep(750);
						} catch (InterruptedException e) {
							return null;
						} finally {
			                for (ImageView imageView : mCardViews) {
			                	imageView.setClickable(true);
			                }
						}
						return null;
					}

                    @Override
					protected void onPostExecute(Void result) {
                    	// ...need to call setEnable instead of setVisibility
                        // because I want it to use the StateListDrawable so...
                    	mSelectedCard.setEnabled(true);
                        memoryCardView.setEnabled(true);

                        mSelectedCard = null;

					}
                	
                }.execute();
            }

        }

    }

    /**
     * A card has been selected and a description must be shown
     *
     * @param cardResourceId
     */
    private void magnifyCard(Integer cardResourceId) {
        CardFront cardFront = mCardFrontResources[cardResourceId];
        // For resource fronts, large is set only for team members, and for user pictures only when
        // a preview path exists; without it, nothing is shown.
        if (cardFront.getLarge() != null) {
            mImgInfoPanel.setImageDrawable(cardFront.getLarge());
            if (StringUtil.isNotNullNorEmpty(cardFront.getDescription())) {
                mTxtInfoPanel.setText(cardFront.getDescription());
                //
                // Show the Info Panel with the description
                //
                showInfoPanel(true);

            } else {
                showInfoPanel(false);
            }

        }
    }

    private void checkFinish() {
    	// The game is won when every card view is disabled, meaning face up.
    	boolean won = true;
    	for (ImageView imageView : mCardViews) {
    		if (imageView.isEnabled()) {
    			won = false;
    			break;
    		}
		}
    	if (won) {
    		//
    		// All cards flipped: the user won
    		//
    		showDialog(DIALOGID_WON);
    	}
    }

    //
    // ----------------------------------------------------------------- Helper methods
    //

    /**
     * As the name says it prepare a random composition of the couples
     */
    private void createCouples() {
        //
        // Create a temporary list and add couples id
        //
    	List<Integer> cardCouplesList = new ArrayList<Integer>();
        Integer cardNumberId = 0;
    	// Adds ids in pairs, so 20 cards give ids 0 to 9, each twice.
    	while (cardCouplesList.size() < TOTAL_CARDS) {
        	cardCouplesList.add(cardNumberId);
        	cardCouplesList.add(cardNumberId);
    		cardNumberId++;
    	}
        for (int i=0; i<TOTAL_CARDS; i++) {
            // Math.random() is in [0,1), so ceil gives 1..size, except exactly 0, which would give
            // rand-1 = -1. Shifting down by one gives an index in the shrinking list. For example,
            // with size 20 and random 0.42, ceil(8.4) = 9 and index 8 is taken.
            int rand = (int) Math.ceil(Math.random() * cardCouplesList.size());
            mCardCouples[i]=cardCouplesList.get(rand-1);
            cardCouplesList.remove(rand-1);
        }
    }


    /**
     * Back key will clear the info panel content if any, otherwise
     * will close the screen
     */
    @Override
    public void onBackPressed() {
    	// While the info panel is open, Back closes it instead of leaving the screen.
    	if (mLayInfoPanel.getVisibility() == View.VISIBLE) {
    		hideInfoPanel();
    	} else {
    		super.onBackPressed();
    	}
    }

    /**
     * Hide the info panel
     */
    public void hideInfoPanel() {
        // Closing the panel also runs the win check that was skipped when a team-member couple was
        // matched.
        mLayInfoPanel.setVisibility(View.GONE);
        //
        // Check easter egg
        //
        checkFinish();
    }

    /**
     * Show the info panel, with or without the description.
     *
     * @param showDescription
     */
    public void showInfoPanel(boolean showDescription) {
        mLayInfoPanel.setVisibility(View.VISIBLE);
        if (showDescription) {
            mTxtInfoPanel.setVisibility(View.VISIBLE);
        } else {
            mTxtInfoPanel.setVisibility(View.GONE);
        }
    }

    //
    // ----------------------------------------------------------------- User Side
    //


    /**
     * Pick up to 7 of the most recent pictures
     *
     * @return
     */
    private List<CardFront> getUserPictures() {
        Table table = null;
        QueryResult result = null;
        List<CardFront> uriList = new ArrayList<CardFront>();
        try {
            // Any failure, including a missing source or table, is caught below and returns the
            // pictures collected so far, possibly none.
            SourcePlugin source = AppInitializer.i(getApplicationContext()).getController().getSourcePluginManager().getSource(16);
            table = source.getMetadataTable();
            table.open();

            // Get the path field from the item metadata
            QueryFilter qf = table.createQueryFilter();
            // Keeps only rows whose deleted column equals 0.
            qf.setValueFilter(table.getColIndexOrThrow("deleted"), true, 0, new Long(0L));
            // Sorted by order_date with the flag false, and the loop takes the first rows, so
            // which pictures come first depends on that sort direction.
            result = table.query(qf, table.getColIndexOrThrow("order_date"), false);

            // Stops at seven pictures even though onCreate uses at most four.
            while (uriList.size() < 7 && result.hasMoreElements()) {
                Tuple item = result.nextElement();
                String pathIcon = item.getStringField(table.getColIndexOrThrow("thumbnail_path"));

                String pathPreview = item.getStringField(table.getColIndexOrThrow("preview_path"));
                // Rows without a thumbnail path are skipped, since the path is needed to build the
                // small image.
                if (StringUtil.isNotNullNorEmpty(pathIcon)) {
                    CardFront cardFront = new CardFront(pathIcon, pathPreview);
                    uriList.add(cardFront);
                }
            }

        } catch (Throwable t) {
            Log.error(TAG_LOG, "Unable to pick user pictures", t);
            // The finally block still closes the table and the result before this return
            // completes.
            return uriList;
        } finally {
            if (table != null) {
                try {
                    table.close();
                } catch (Throwable e) {
                }
            }
            if (result != null) {
                result.close();
            }
        }
        return uriList;
    }


	/**
	 * Helper class to manage the description over a card and the two sizes of the resource
	 */
    public class CardFront {
    	private String description = null;
    	private Drawable small = null;
    	private Drawable large = null;

    	/**
    	 * Creates a new instance
    	 *
    	 * @param drawableId
    	 * @param description
    	 */
    	public CardFront(int drawableId, String description) {
    		this.description = description;
    		this.small = getResources().getDrawable(drawableId);
    		//
    		// Use the same image for small and large size
    		//
    		if (isTeamMember()) {
    			//
        		// We don't want to create a pixelated retro!
        		//
    			small.mutate();
        		large = getResources().getDrawable(drawableId);
    		}
    	}

    	public CardFront(String pathIcon, String pathPreview) {
    		this.description = null;
    		// Only the part of the path from "/mnt" onward is kept. If "/mnt" is absent, indexOf
    		// returns -1 and substring throws, and the catch in getUserPictures handles it.
    		// createFromPath may return null.
    		this.small = Drawable.createFromPath(pathIcon.substring(pathIcon.indexOf("/mnt")));
            if (StringUtil.isNotNullNorEmpty(pathPreview)) {
            	if (small != null) {
            		small.mutate();
            	}
            	// Large is the same object as small, so a user picture with a preview shows the
            	// thumbnail image in the panel.
            	this.large = small;
            }
    	}

    	public CardFront(int drawableId) {
    		// No description, so this front is not a team member.
    		this(drawableId, null);
    	}

    	public Drawable getSmall() {
    		return small;
    	}

    	public Drawable getLarge() {
    		return large;
    	}

    	public boolean isTeamMember() {
    		return (description != null);
    	}

    	public String getDescription() {
    		return description;
    	}
    }
}
