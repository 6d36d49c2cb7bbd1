/*
 * Shows a scrollable grid of skin preview drawables under a banner ad, and opens a detail fragment
 * when a cell is tapped. onCreateView inflates the layout, starts the banner load, and binds the
 * static imageId array to the GridView through Adapter. A tap packs the cell position into a
 * Bundle, shows MainActivity's shared interstitial if it has finished loading, calls
 * MainActivity.show_back_btn, and adds a FragmentSkins above the grid in a back-stack transaction.
 * The array order is the only link between a grid position and the index the detail fragment
 * receives.
 */
package com.quarevel.skinsminecrafters.fweruiga;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quarevel.skinsminecrafters.R;
import com.quarevel.skinsminecrafters.daptera.Adapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Built on the support-library Fragment, so its host must be a support FragmentActivity; the click
 * handler further casts the host to AppCompatActivity.
 */
public class FragmentGrid extends Fragment {
    /**
     * Assigned on each onCreateView call to the banner inside the newly inflated view.
     */
    private AdView mAdView;

    /**
     * Resource ids of the previews in grid order; being static, one array is shared by every
     * instance of this fragment. The tapped position is the index passed on, so inserting or
     * reordering entries changes which drawable each index refers to. Some drawables appear at
     * more than one position, so the same picture can be reached through two different indices.
     */
    static final int[] imageId = {R.drawable.a1yarikpawab1, R.drawable.a1vikapawab1, R.drawable.a1lololoshkaab1,
            R.drawable.a1alisabroab1, R.drawable.a1addexio1ab1, R.drawable.a1adrianaflores1ab1,
            R.drawable.a1allmyfavoriteyoutubers1ab1, R.drawable.a1allyoutubersinone1ab1, R.drawable.a1amazonglyalpha1ab1,
            R.drawable.a1amesomeepickyodaiotakumashupkeir1ab1, R.drawable.a1antvenom1ab1, R.drawable.a1aphmauinspiredoutfit1ab1,
            R.drawable.a1aphmaumystreet1ab1, R.drawable.a1aphmaupdhrp1ab1, R.drawable.a1ashelymarieegaming1ab1, R.drawable.a1autumnelfqueen1ab1,
            R.drawable.a1ayk4ever1ab1, R.drawable.a1baccagirl1ab1, R.drawable.a1bajanbacca1ab1, R.drawable.a1bajancanadian120ab1,
            R.drawable.a1ballisticsquid1ab1, R.drawable.a1benjagurl1ab1, R.drawable.a1bicopgameryt1ab1, R.drawable.a1bloodkofs1ab1,
            R.drawable.a1bubbsminer1ab1, R.drawable.a1candytm1ab1, R.drawable.a1captainsparklez1ab1, R.drawable.a1carrieunderwoodskin1ab1,
            R.drawable.a1celopan1ab1, R.drawable.a1chadgreenradioskin1ab1, R.drawable.a1chadna1ab1,
            R.drawable.a1coolboy3d1ab1, R.drawable.a1craftbattleduty1ab1, R.drawable.a1crundeev21ab1, R.drawable.a1dantdmbestedit1ab1, R.drawable.a1dantdmgirl1ab1,
            R.drawable.a1dantdmreallife1ab1, R.drawable.a1derpydantdm1ab1, R.drawable.a1derpyskydoesminecraft1ab1, R.drawable.a1diamondboy21ab1,
            R.drawable.a1dixytdm1ab1, R.drawable.a1dudeperfect1ab1, R.drawable.a1editstampystyle1ab1, R.drawable.a1einshine1ab1, R.drawable.a1elementalyoutuber1ab1,
            R.drawable.a1elrichmcbytheforger1ab1, R.drawable.a1elrubius1ab1, R.drawable.a1elrubiusomg1ab1, R.drawable.a1explodingtnt1ab1,
            R.drawable.a1fatuyoutubersvioleta1ab1, R.drawable.a1frimema1ab1, R.drawable.a1furiosdestroyer1ab1, R.drawable.a1atlanticcraftab1,
            R.drawable.a1bajancanadianab1, R.drawable.a1bajanslittlesisab1, R.drawable.a1candygirlab1, R.drawable.a1captainsparklezab1, R.drawable.a1craftbattledutyab1,
            R.drawable.a1derpssundeeab1, R.drawable.a1gaminglemonab1, R.drawable.a1iballisticsquidab1, R.drawable.a1iballisticsquidpokeab1, R.drawable.a1ihascupquakeab1,
            R.drawable.a1jeromeasfab1, R.drawable.a1jeromeasf20ab1, R.drawable.a1joeab1, R.drawable.a1ladylewisab1, R.drawable.a1ldshadowladyab1, R.drawable.a1ldshadowlady2imegab1,
            R.drawable.a1lewisab1, R.drawable.a1lewisboyab1, R.drawable.a1littlelizardgamingab1, R.drawable.a1mechsparklezab1, R.drawable.a1mrsyndicateab1,
            R.drawable.a1prestonplayzab1, R.drawable.a1sciencesyndicateab1, R.drawable.a1ssundeeab1, R.drawable.a1stampylongheadab1, R.drawable.a1stampylongheadgirlab1,
            R.drawable.a1tbnrfragsab1, R.drawable.a1thediamondminecartab1, R.drawable.a1vikkstar123ab1, R.drawable.a1bulikab1, R.drawable.a1dilleronab1,
            R.drawable.a1edisongirlab1, R.drawable.a1edisonptsab1, R.drawable.a1eeoneguyab1, R.drawable.a1eugenbroab1, R.drawable.a1firamirab1, R.drawable.a1freddifazberab1,
            R.drawable.a1freddypawab1, R.drawable.a1laggerab1, R.drawable.a1laggergirlab1, R.drawable.a1minikoticab1, R.drawable.a1mistikab1, R.drawable.a1thenakunameab1,
            R.drawable.a1vikakarterab1, R.drawable.a1vinerunab1, R.drawable.a1aidvyacheslavooab1, R.drawable.a1aviatorgamingab1, R.drawable.a1bdoubleo100ab1, R.drawable.a1bluejenab1,
            R.drawable.a1burunduchokab1, R.drawable.a1cavemanfilmsab1, R.drawable.a1effectab1, R.drawable.a1eltrollinoab1, R.drawable.a1frostab1, R.drawable.a1gizzygazzaab1,
            R.drawable.a1goldenarmorab1, R.drawable.a1ironarmorcrusaderab1, R.drawable.a1jenab1, R.drawable.a1juegagermanab1, R.drawable.a1kejnab1, R.drawable.a1logdotzipab1,
            R.drawable.a1m7mdxdab1, R.drawable.a1maryanaroab1, R.drawable.a1mrhaldab1, R.drawable.a1mrmarmokab1, R.drawable.a1neezab1, R.drawable.a1oreprosab1,
            R.drawable.a1paulsoaresjrab1, R.drawable.a1pinktopgirlab1, R.drawable.a1popularmmosab1, R.drawable.a1rageelixirab1, R.drawable.a1samgladiatorab1,
            R.drawable.a1scarletoverkilljenab1, R.drawable.a1shadowpriestokab1, R.drawable.a1skydoesminecraftab1, R.drawable.a1sl1pg8rab1, R.drawable.a1smaleytab1,
            R.drawable.a1stacyplaysab1, R.drawable.a1teroserab1, R.drawable.a1thebrianmapsab1, R.drawable.a1vintagebeefab1, R.drawable.a1yalab1, R.drawable.a1yogscasthannahab1,
            R.drawable.a1yogscastmartynab1, R.drawable.a1zeemanab1, R.drawable.a1anilcanaslanab1, R.drawable.a1ankaleydiab1, R.drawable.a1atkafasiab1, R.drawable.a1esoab1, R.drawable.a1gitarisab1,
            R.drawable.a1hanab1, R.drawable.a1hilalab1, R.drawable.a1minecrafteviab1, R.drawable.a1ndngenesbaturab1, R.drawable.a1takimelbiseab1, R.drawable.a1ahmedarab1, R.drawable.a1ahmetagaab1,
            R.drawable.a1ahmetagaoflaynab1, R.drawable.a1antonisx007grab1, R.drawable.a1dakplayab1, R.drawable.a1demasterab1, R.drawable.a1diananaikovaab1, R.drawable.a1erpan1140ab1,
            R.drawable.a1flarpzzab1, R.drawable.a1happylimeab1, R.drawable.a1happytownab1, R.drawable.a1himichkaab1, R.drawable.a1isankarisab1, R.drawable.a1itowngameplayab1,
            R.drawable.a1jullygamesab1, R.drawable.a1kowiyab1, R.drawable.a1kreykab1, R.drawable.a1kronorab1, R.drawable.a1laggerab1, R.drawable.a1lakshartniaab1, R.drawable.a1liliyakittoab1,
            R.drawable.a1lndinizab1, R.drawable.a1lunaab1, R.drawable.a1mcab1, R.drawable.a1mistik31girlab1, R.drawable.a1mrdioxideab1, R.drawable.a1mrhaldab1, R.drawable.a1mrkowiyab1,
            R.drawable.a1mrlegolasab1, R.drawable.a1mrunfinyab1, R.drawable.a1mustafagameoverab1, R.drawable.a1natsukiselab1, R.drawable.a1nevingamingab1, R.drawable.a1ravab1,
            R.drawable.a1reahab1, R.drawable.a1reahyab1, R.drawable.a1shurikworldab1, R.drawable.a1skreeperab1, R.drawable.a1skreeperredab1, R.drawable.a1spikeab1, R.drawable.a1suliin18ytab1,
            R.drawable.a1thebrainditab1, R.drawable.a1thekrevedkostyleab1, R.drawable.a1thenakunameab1, R.drawable.a1tinenqaab1, R.drawable.a1vegetta777ab1, R.drawable.a1vikakarterab1,
            R.drawable.a1vladusab1, R.drawable.a1whitezunderab1, R.drawable.a1yialab1, R.drawable.a1a09sharkboyab1, R.drawable.a1antvenomab1, R.drawable.a1bluetruemuab1, R.drawable.a1bodil40ab1,
            R.drawable.a1chimneyswift11ab1, R.drawable.a1crainerab1, R.drawable.a1deadloxmcab1, R.drawable.a1duncanab1, R.drawable.a1elementanimationab1, R.drawable.a1ethangamerab1,
            R.drawable.a1ethoslabab1, R.drawable.a1fir4sgamerab1, R.drawable.a1flopikab1, R.drawable.a1huskymudkipzab1, R.drawable.a1huskymudkipz2ab1, R.drawable.a1huskymudkipzgirlab1,
            R.drawable.a1itsmecycloneab1, R.drawable.a1joeygraceffaab1, R.drawable.a1joeygraceffaderpyjockab1, R.drawable.a1joeygraceffagirlab1, R.drawable.a1keifermcab1, R.drawable.a1littlecarlyab1,
            R.drawable.a1littlekellyminecraftab1, R.drawable.a1littlekellyminecraft2ab1, R.drawable.a1meganplaysab1, R.drawable.a1mikecrackab1, R.drawable.a1moosecraftab1, R.drawable.a1moosecraftgirlab1,
            R.drawable.a1mrwooflessab1, R.drawable.a1mumbojumboab1, R.drawable.a1ryguyrockyab1, R.drawable.a1ryguyrockybabyab1, R.drawable.a1sethblingab1, R.drawable.a1sipsab1, R.drawable.a1sjinab1,
            R.drawable.a1thefantasio974ab1, R.drawable.a1thenakuname2btab1, R.drawable.a1thinknoodlesab1, R.drawable.a1thinknoodlesgirlab1, R.drawable.a1timbavkab1, R.drawable.a1truemuab1,
            R.drawable.a1tsmcab1, R.drawable.a1unspeakablegamingab1, R.drawable.a1unspeakablegamingblueab1, R.drawable.a1unspeakablegamingbrownab1, R.drawable.a1venturiantaleab1,
            R.drawable.a1yalexerab1, R.drawable.a1yourpalrossab1, R.drawable.a1zenmathoab1, R.drawable.a1yammyab1, R.drawable.a1a5opkaaaaaab1, R.drawable.a1a5opkav2aaaaab1,
            R.drawable.a1a09sharkboyaaaaab1, R.drawable.a1alenamonyaaaaaab1, R.drawable.a1annymayaaaaab1, R.drawable.a1aphmauaaaaab1, R.drawable.a1aphmauv2aaaaab1,
            R.drawable.a1aphmauv3aaaaab1, R.drawable.a1bashuraaaaab1, R.drawable.a1delnyjaaaaab1, R.drawable.a1eugenesagazaaaaab1, R.drawable.a1fivfivaaaaab1, R.drawable.a1freddypawaaaaab1,
            R.drawable.a1freddypawv2aaaaab1, R.drawable.a1freddypawv3aaaaab1, R.drawable.a1happylimeaaaaab1, R.drawable.a1harleyquinnaaaaab1, R.drawable.a1harryaaaaab1, R.drawable.a1itsfunnehaaaaab1,
            R.drawable.a1jacksepticeyeaaaaab1, R.drawable.a1jerryaaaaab1, R.drawable.a1justsnakeaaaaab1, R.drawable.a1kowiyaaaaab1, R.drawable.a1kupidonaaaaab1, R.drawable.a1liliyakittoaaaaab1,
            R.drawable.a1logdotzipaaaaab1, R.drawable.a1magmamusenaaaaab1, R.drawable.a1medvedvalerkaaaaaab1, R.drawable.a1moosecraftaaaaab1, R.drawable.a1mrfreezeaaaaab1, R.drawable.a1mrunfinyaaaaab1,
            R.drawable.a1nobleoneaaaaab1, R.drawable.a1noisyaaaaab1, R.drawable.a1noobaaaaab1, R.drawable.a1penguinaaaaab1, R.drawable.a1pinksheepaaaaab1, R.drawable.a1popularmmosaaaaab1,
            R.drawable.a1psychogirlaaaaab1, R.drawable.a1rageelixiraaaaab1, R.drawable.a1ryguyrockyaaaaab1, R.drawable.a1shadowmanaaaaab1, R.drawable.a1sharkaaaaab1, R.drawable.a1skeletikaaaaab1,
            R.drawable.a1skrynnikdmitrijaaaaab1, R.drawable.a1superevgexaaaaaab1, R.drawable.a1thebrianmapsaaaaab1, R.drawable.a1thenakunameaaaaab1, R.drawable.a1turbojozhikaaaaab1,
            R.drawable.a1vedipieaaaaab1, R.drawable.a1yarikkentaaaaab1};

    /**
     * Called by the fragment framework whenever the view is built, so a new banner request,
     * Adapter and listener are created each time the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.grid_layout_frag, container, false);
		// The banner id must exist in grid_layout_frag, or findViewById returns null and loadAd
		// throws.
		mAdView = rootView.findViewById(R.id.malban1b);
		// A default request with no extra parameters; loadAd returns before any ad arrives, so the
		// grid below is set up without waiting for the ad network.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Adapter receives the host activity as its context and the shared array; getActivity() is
		// non-null here because onCreateView runs while the fragment is attached.
		final Adapter adapter = new Adapter(getActivity(), imageId);
		// The gridview id must also exist in grid_layout_frag, or findViewById returns null and
		// setAdapter throws.
		GridView grid = rootView.findViewById(R.id.gridview);
		grid.setAdapter(adapter);
		// The anonymous listener keeps a reference to this fragment and calls its
		// getFragmentManager, getActivity and getResources only when a cell is tapped.
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    // i is the adapter position of the tapped cell; the clicked view and the row id l are
		    // not used.
		    @Override
		    public void onItemClick(AdapterView<?> adapterView , View view, int i , long l) {

	            // A new Bundle per tap carries only the position, under the key imageIndex. For
	            // example, tapping the third cell stores 2.
	            Bundle imagesBundle = new Bundle();
		
	            imagesBundle.putInt("imageIndex", i);
	            // A new FragmentSkins is made for each tap, and its arguments are set before the
	            // transaction, since setArguments may not be called once a fragment has been
	            // added.
	            FragmentSkins fragobj = new FragmentSkins();
	            fragobj.setArguments(imagesBundle);

	            // The manager this fragment belongs to, so the detail fragment is added to the
	            // same host and its back stack.
	            FragmentManager fragmentManager = getFragmentManager();
			// Show the interstitial ad if one is ready
			if (MainActivity.interstitialAd.isLoaded()) {
				// show runs only when isLoaded is true; either way execution continues and the
				// detail fragment is added, so a shown ad covers the screen while the transaction
				// proceeds. interstitialAd is a static field on MainActivity, so every tap checks
				// the same ad object, and nothing here requests a new one after it is shown.
				MainActivity.interstitialAd.show();			  
			}
	            // The cast throws ClassCastException if the host is not an AppCompatActivity; this
	            // runs before the transaction is committed.
	            MainActivity.show_back_btn((AppCompatActivity) getActivity());
	            // add, not replace, leaves the grid in the frame container beneath FragmentSkins,
	            // and the back-stack entry named by the name string lets Back undo this add and
	            // show the grid again. commit is asynchronous, so the new fragment appears on a
	            // later pass of the main thread.
	            fragmentManager
	                    .beginTransaction()
	                    .addToBackStack(getResources().getString(R.string.name))
	                    .add(R.id.frame, fragobj)
	                    .commit();
		     }
	    });

        // Handed back to the framework, which attaches it to container itself; that is why inflate
        // was called with attachToRoot set to false.
        return rootView;
    }
}
