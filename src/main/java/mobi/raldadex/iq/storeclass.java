/*
 * Wraps an in-app billing manager so a calling module can learn which products the user owns and
 * can start subscription purchases; every result goes back to that module through delayed sub
 * calls. _initialize must run first: it builds the BA context, runs _class_globals to create the
 * manager and lists, then initializes the manager with the "manager" event prefix, so billing
 * events arrive in the _manager_* subs. The flow then runs _manager_billingsupported, then
 * GetOwnedProducts, then _manager_ownedproducts, which ends in either Enable_Purchased_Features or
 * No_Purchased_Features. _purchasedids, _storeready and _callingmod are shared across these event
 * handlers.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class storeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * The first instance fills this sub lookup table by reflection, and later instances pass it to
	 * their BA so the lookup is not repeated.
	 */
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.inappbilling3.BillingManager3 _manager = null;
	public anywheresoftware.b4a.objects.collections.List _products = null;
	public anywheresoftware.b4a.objects.collections.List _idlist = null;
	public anywheresoftware.b4a.objects.collections.List _prices = null;
	public String _googleplayid = "";
	public String _title = "";
	public anywheresoftware.b4a.objects.collections.List _purchasedids = null;
	public Object _callingmod = null;
	public boolean _storeready = false;
	public anywheresoftware.b4j.object.JavaObject _mejo = null;
	public mobi.raldadex.iq.main _main = null;
	public mobi.raldadex.iq.starter _starter = null;
	public mobi.raldadex.iq.loadgamepanel _loadgamepanel = null;
	public mobi.raldadex.iq.howto2 _howto2 = null;
	public mobi.raldadex.iq.imageextras _imageextras = null;
	public mobi.raldadex.iq.gameresults _gameresults = null;
	public mobi.raldadex.iq.tcinotecd _tcinotecd = null;
	public mobi.raldadex.iq.misc _misc = null;
	public mobi.raldadex.iq.updatechecker _updatechecker = null;
	public mobi.raldadex.iq.firebasemessaging _firebasemessaging = null;
	public mobi.raldadex.iq.scoresync _scoresync = null;
	public mobi.raldadex.iq.storeactivity _storeactivity = null;
	public mobi.raldadex.iq.mentalflex1 _mentalflex1 = null;
	public mobi.raldadex.iq.tc_funcs _tc_funcs = null;
	public mobi.raldadex.iq.dividedattention2 _dividedattention2 = null;
	public mobi.raldadex.iq.unusedstimuli _unusedstimuli = null;
	public mobi.raldadex.iq.labelsextra _labelsextra = null;
	public mobi.raldadex.iq.changingdirections _changingdirections = null;
	public mobi.raldadex.iq.facememory _facememory = null;
	public mobi.raldadex.iq.memoryspan _memoryspan = null;
	public mobi.raldadex.iq.seriallearning _seriallearning = null;
	public mobi.raldadex.iq.spatialmemory _spatialmemory = null;
	public mobi.raldadex.iq.visualmemory _visualmemory = null;
	public mobi.raldadex.iq.dividedattentioni _dividedattentioni = null;
	public mobi.raldadex.iq.facememorylevel2 _facememorylevel2 = null;
	public mobi.raldadex.iq.memorymatch _memorymatch = null;
	public mobi.raldadex.iq.objectmemory2 _objectmemory2 = null;
	public mobi.raldadex.iq.selforderedlearningobjects _selforderedlearningobjects = null;
	public mobi.raldadex.iq.wordmemory _wordmemory = null;
	public mobi.raldadex.iq.wordmemory2 _wordmemory2 = null;
	public mobi.raldadex.iq.anticipation2 _anticipation2 = null;
	public mobi.raldadex.iq.changingfocus _changingfocus = null;
	public mobi.raldadex.iq.dots _dots = null;
	public mobi.raldadex.iq.doublememory _doublememory = null;
	public mobi.raldadex.iq.mathstar2 _mathstar2 = null;
	public mobi.raldadex.iq.spatialmemory2 _spatialmemory2 = null;
	public mobi.raldadex.iq.visualpursuit _visualpursuit = null;
	public mobi.raldadex.iq.learning _learning = null;
	public mobi.raldadex.iq.schedule _schedule = null;
	public mobi.raldadex.iq.statemanager _statemanager = null;
	public mobi.raldadex.iq.reminder _reminder = null;
	public mobi.raldadex.iq.servicesalecheck _servicesalecheck = null;
	public mobi.raldadex.iq.occasionalreminders _occasionalreminders = null;
	public mobi.raldadex.iq.iqresults _iqresults = null;
	public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
	public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
	public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
	public mobi.raldadex.iq.gopro _gopro = null;
	public mobi.raldadex.iq.gamefiles _gamefiles = null;

	/**
	 * The BA is created only once per instance, but class_globals runs on every call, so repeated
	 * initialization replaces the manager and empties every list.
	 */
	private void innerInitialize(BA parentBA) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(parentBA, this, htSubs, "mobi.raldadex.iq.storeclass");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals sub is invoked through reflection; otherwise it is raised as
		// the class_globals event.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", storeclass.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Resets all store state to fresh objects, so anything held from earlier queries is discarded.
	 */
	public String _class_globals() throws Exception {
		_manager = new BillingManager3();
		_products = new List();
		_idlist = new List();
		_prices = new List();
		_googleplayid = "";
		_title = "";
		_purchasedids = new List();
		_callingmod = new Object();
		_storeready = false;
		_mejo = new JavaObject();
		return "";
	}

	public String _getprices() throws Exception {
		return "";
	}

	/**
	 * Must be called before any other member, because _manager stays null until class_globals has
	 * run inside innerInitialize.
	 */
	public String _initialize(BA parentBA, Object callingModule, String googlePlayId) throws Exception {
		innerInitialize(parentBA);
		_callingmod = callingModule;
		_googleplayid = googlePlayId;
		misc._logm(getActivityBA(), "initializing key=" + _googleplayid);
		_manager.Initialize(this.ba, "manager", _googleplayid);
		_manager.setDebugLogging(true);
		return "";
	}

	/**
	 * _storeready follows the reported support. When billing is supported, the owned-product
	 * result arrives later in _manager_ownedproducts. When it is unsupported, or the query throws,
	 * the caller receives No_Purchased_Features at once.
	 */
	public String _manager_billingsupported(boolean supported, String message) throws Exception {
		misc._logm(getActivityBA(), "in store class");
		misc._logm(getActivityBA(), BA.ObjectToString(supported) + ", " + message);
		_storeready = supported;
		try {
			if (supported) {
				_manager.GetOwnedProducts(ba);
			} else {
				Common.CallSubDelayed(ba, _callingmod, "No_Purchased_Features");
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.CallSubDelayed(ba, _callingmod, "No_Purchased_Features");
			Common.LogImpl("118612237", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		return "";
	}

	/**
	 * _purchasedids is re-initialized on each call, so it reflects only this query.
	 */
	public String _manager_ownedproducts(boolean success, Map purchases) throws Exception {
		misc._logm(getActivityBA(), success);
		_storeready = success;
		_purchasedids.Initialize();
		// set when at least one owned product is in the purchased state
		boolean anyPurchased;
		if (success) {
			misc._logm(getActivityBA(), purchases.getObject());
			try {
				BA.IterableList values = purchases.Values();
				int size = values.getSize();
				anyPurchased = false;
				// The developer payload of every owned product is added whatever its state, but
				// only state 0, which the log labels as purchased, sets the flag. For example, two
				// purchases with states 0 and 1 add two payloads and still enable features.
				for (int index = 0; index < size; index++) {
					BillingManager3.Prchase purchase = (BillingManager3.Prchase) values.Get(index);
					misc._logm(getActivityBA(),
							new StringBuilder().append(purchase.getProductId()).append(", Purchased? ")
							.append(BA.ObjectToString(Boolean.valueOf(purchase.getPurchaseState() == 0))).toString());
					_purchasedids.Add(purchase.getDeveloperPayload());
					if (purchase.getPurchaseState() == 0) {
						anyPurchased = true;
					}
				}
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("118677778", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				anyPurchased = false;
			}
		} else {
			anyPurchased = false;
		}
		// Each ownedproducts event ends in exactly one of the two callbacks to the calling module.
		if (anyPurchased) {
			Common.CallSubDelayed2(ba, _callingmod, "Enable_Purchased_Features", _purchasedids);
		} else {
			Common.CallSubDelayed(ba, _callingmod, "No_Purchased_Features");
		}
		return "";
	}

	/**
	 * This handler can run before any owned-products query (as it does through
	 * _simulate_purchase_item), so it initializes the list if needed. On success it adds the
	 * purchase object itself, whereas _manager_ownedproducts adds payload strings. It then turns
	 * ads off, closes the store screen through btnBack_Click and notifies the caller. A failed
	 * purchase changes nothing.
	 */
	public String _manager_purchasecompleted(boolean success, BillingManager3.Prchase purchase) throws Exception {
		String message = "manager_PurchaseCompleted storeclass " + BA.ObjectToString(success);
		Common.LogImpl("118743297", message, -256);
		if (Common.Not(_purchasedids.IsInitialized())) {
			_purchasedids.Initialize();
		}
		if (success) {
			_purchasedids.Add(purchase);
			main._adsenabled = false;
			Common.CallSubDelayed(this.ba, storeactivity.getObject(), "btnBack_Click");
			Common.CallSubDelayed2(this.ba, _callingmod, "Enable_Purchased_Features", _purchasedids);
		}
		return "";
	}

	/**
	 * Requests the product with the type "subs"; the outcome arrives later in
	 * _manager_purchasecompleted. If the request throws, misc._proapp is called with a "Billing
	 * Crash" message.
	 */
	public String _purchase_item(String productId, String developerPayload) throws Exception {
		try {
			_manager.RequestPayment(ba, productId, "subs", developerPayload);
		} catch (Exception e) {
			ba.setLastException(e);
			misc._proapp(getActivityBA(), "Billing Crash");
		}
		return "";
	}

	/**
	 * Runs the success path of _manager_purchasecompleted with a blank purchase and no billing
	 * request, so ads are disabled and features enabled exactly as for a real purchase.
	 */
	public String _simulate_purchase_item(String productId, String developerPayload) throws Exception {
		BillingManager3.Prchase purchase = new BillingManager3.Prchase();
		_manager_purchasecompleted(true, purchase);
		return "";
	}

	/**
	 * Stores the title and queues Start_Store on storeactivity with the title and extra. The call
	 * is delayed, so the activity handles it once it is running.
	 */
	public String _start_store(String title, String extra) throws Exception {
		_title = title;
		Common.CallSubDelayed3(this.ba, storeactivity.getObject(), "Start_Store", _title, extra);
		return "";
	}

	/**
	 * Only START_STORE is dispatched by name; any other sub returns SubNotFound. The sender is
	 * stored first so the called sub can read it.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.fastSubCompare(sub, "START_STORE") ? _start_store((String) args[0], (String) args[1])
				: BA.SubDelegator.SubNotFound;
	}
}
