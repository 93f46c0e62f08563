/*
 * Shop screen that lists products in three tabbed categories, shows the chosen product's details
 * and starts a payment. onPrepare loads the shop items from the config table, splits them into
 * sorted per-category lists, and creates the grid animation, the billing listener and the handler.
 * showTab loads one list into the adapter and picks its first product. The buy button passes the
 * selected product's pay code to GameInterface.doBilling with a PurchaseCallback, which on result
 * code 1 uses queryBillingResult to post a BillingRequest to the handler.
 */
package com.torlerel.ballui.ui.battle;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.cmgame.billing.api.GameInterface;

import com.torlerel.ball.GameConstants;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.BillingConstants;
import com.torlerel.ballui.BillingListener;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.ProductCategory;
import com.torlerel.ballui.data.ProductItem;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.download.ImageViewTarget;
import com.torlerel.ballui.render.TextHelper;
import com.torlerel.ballui.ui.adapter.LoginTabAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class ShopPage extends TimedStepBase
    implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener
{
    /**
     * Grid adapter whose selected position drives updateSelectedInfo; -1 means no product is
     * selected.
     */
    private LoginTabAdapter adapter;
    /**
     * The product the buy button uses. It is kept when the selection becomes -1, so it still names
     * the last product shown.
     */
    private Slot selectedProduct;
    private LayoutAnimationController gridAnimation;
    /**
     * Tab images and their state images, handed to ViewUtils.updateTabButtons together with the
     * tab index.
     */
    private int tabImages[] = {
        2130838343, 2130837848, 2130838087
    };
    private int tabStateImages[] = {
        2130837570, 2130837569
    };
    private ViewGroup rootView;
    private GridView productGrid;
    private ImageButton tabButtons[];
    /**
     * Shop items from the config table; the three lists below are sorted subsets of it, built once
     * in onPrepare.
     */
    private List allProducts;
    private List popularProducts;
    private List giftProducts;
    private List otherProducts;
    /**
     * Index of the tab being shown; only showTab sets it, and a click on the tab already shown
     * does nothing.
     */
    private int currentTab;
    private AssetType selectedPrice;
    /**
     * Receives the replies of BillingRequest; it is created in onPrepare.
     */
    BillingListener billingCallback;
    /**
     * Runs BillingRequest after a delay; it is created in onPrepare.
     */
    Handler handler;

    public ShopPage()
    {
        adapter = new LoginTabAdapter();
    }

    /**
     * Returns a new list of the slots whose product has the given category, sorted by ascending
     * primary id, so ids 5, 2, 9 come out as 2, 5, 9. A category with no products gives an empty
     * list.
     */
    private List filterByCategory(ProductCategory productcategory)
    {
        List list = new ArrayList();
        for (Iterator iterator = allProducts.iterator(); iterator.hasNext();)
        {
            Slot slot = (Slot)iterator.next();
            if (((ProductItem)slot.getItem()).getCategory() == productcategory)
            {
                list.add(slot);
            }
        }

        Collections.sort(list, new ProductOrder(this));
        return list;
    }

    /**
     * Shows tab i (0 popular, 1 gift, 2 other). It marks the tab button, refills the adapter,
     * selects the first product (or -1 for an empty list), and toggles between the grid and an
     * alternate view. Any other i leaves the adapter empty.
     */
    private void showTab(int i)
    {
        currentTab = i;
        ViewUtils.updateTabButtons(tabButtons, tabImages, tabStateImages, i, GameConstants.OFFSETS_A, GameConstants.OFFSETS_B);
        adapter.clearItems();
        if (i == 0)
        {
            adapter.addItems(popularProducts);
            if (popularProducts.size() > 0)
            {
                adapter.setSelectedPosition(0);
                ViewUtils.showById(rootView, 2131427414);
                ViewUtils.goneById(rootView, 2131427415);
            } else
            {
                adapter.setSelectedPosition(-1);
                ViewUtils.showById(rootView, 2131427415);
                ViewUtils.goneById(rootView, 2131427414);
            }
        } else
        if (i == 1)
        {
            adapter.addItems(giftProducts);
            if (giftProducts.size() > 0)
            {
                adapter.setSelectedPosition(0);
                ViewUtils.showById(rootView, 2131427414);
                ViewUtils.goneById(rootView, 2131427415);
            } else
            {
                adapter.setSelectedPosition(-1);
                ViewUtils.showById(rootView, 2131427415);
                ViewUtils.goneById(rootView, 2131427414);
            }
        } else
        if (i == 2)
        {
            adapter.addItems(otherProducts);
            if (otherProducts.size() > 0)
            {
                adapter.setSelectedPosition(0);
                ViewUtils.showById(rootView, 2131427414);
                ViewUtils.goneById(rootView, 2131427415);
            } else
            {
                adapter.setSelectedPosition(-1);
                ViewUtils.showById(rootView, 2131427415);
                ViewUtils.goneById(rootView, 2131427414);
            }
        }
        // The adapter is attached again and the grid gets the 150 ms fade from onPrepare. The
        // selection must be set before this point, because updateSelectedInfo reads it.
        BaseAdapter baseadapter = adapter;
        productGrid.setAdapter(baseadapter);
        baseadapter.notifyDataSetChanged();
        productGrid.setLayoutAnimation(gridAnimation);
        updateSelectedInfo();
        updateEmptyView();
    }

    // Polls the billing server two seconds after a successful payment.
    static void queryBillingResult(ShopPage shoppage)
    {
        // The request runs through the handler created in onPrepare, so onPrepare must have run
        // first.
        shoppage.handler.postDelayed(new BillingRequest(shoppage), 2000L);
    }

    /**
     * Builds six decimal digits from a new Random, each 0 to 9 with leading zeros kept, such as
     * "048213"; BillingRequest appends it to its URL.
     */
    static String randomDigits()
    {
        Random random = new Random();
        StringBuffer stringbuffer = new StringBuffer();
        for (int i = 0; i < 6; i++)
        {
            stringbuffer.append(String.valueOf(random.nextInt(10)));
        }

        return stringbuffer.toString();
    }

    /**
     * An empty adapter shows the empty view and hides the grid and one more view; otherwise it
     * does the reverse.
     */
    private void updateEmptyView()
    {
        if (adapter.isEmpty())
        {
            ViewUtils.show(rootView.findViewById(2131427993));
            ViewUtils.hide(productGrid);
            ViewUtils.hide(rootView.findViewById(2131427994));
        } else
        {
            ViewUtils.hide(rootView.findViewById(2131427993));
            ViewUtils.show(productGrid);
            ViewUtils.show(rootView.findViewById(2131427994));
        }
    }

    /**
     * With no selection, only the placeholder is shown, and selectedProduct, selectedPrice and the
     * detail views keep their old values. Otherwise it records the product and its price asset,
     * then fills the image, label, description and price.
     */
    private void updateSelectedInfo()
    {
        if (adapter.getSelectedPosition() == -1)
        {
            ViewUtils.showById(rootView, 2131427430);
            return;
        } else
        {
            ViewUtils.goneById(rootView, 2131427430);
            Slot slot = (Slot)adapter.getItem(adapter.getSelectedPosition());
            selectedProduct = slot;
            ProductItem productitem = (ProductItem)slot.getItem();
            selectedPrice = productitem.getAsset();
            new ImageViewTarget(productitem.getTitle(), "tab_login", (ImageView)rootView.findViewById(2131427996));
            ViewUtils.setContentById(rootView, 2131427998, productitem.getLabel());
            // Falls back to a default text when the product has no description
            String s = productitem.getDescription();
            ViewUtils.setContentById(rootView, 2131427619, s != null && s.trim().length() != 0 ? productitem.getDescription() : manager.getResources().getString(2131099995));
            // The price shown is the asset count times 10 followed by a fixed suffix, so a count
            // of 3 shows 30.
            ViewUtils.setContentById(rootView, 2131427997, (new StringBuilder()).append(manager.getResources().getString(2131099992)).append(productitem.getAsset().getCount() * 10).append("\u70B9").toString());
            return;
        }
    }

    /**
     * Builds the page: the layout, the grid with its item clicks, the buttons and three tab
     * buttons, the product lists, and the fade animation. billingCallback and handler come last;
     * queryBillingResult and BillingRequest depend on them.
     */
    @Override
    protected final void onPrepare()
    {
        rootView = (ViewGroup)manager.findView(2130903166);
        manager.addContent(rootView);
        stepState.setRecyclableBackground(rootView.findViewById(2131427992), 2130837933);
        productGrid = (GridView)rootView.findViewById(2131427414);
        // ColorDrawable(0) is fully transparent, so the grid draws no selector highlight of its
        // own.
        productGrid.setSelector(new ColorDrawable(0));
        productGrid.setOnItemClickListener(this);
        rootView.findViewById(2131427471).setOnClickListener(this);
        rootView.findViewById(2131427434).setOnClickListener(this);
        rootView.findViewById(2131428003).setOnClickListener(this);
        ViewUtils.hide(rootView.findViewById(2131427993));
        ViewUtils.show(rootView.findViewById(2131427450));
        ViewUtils.show(rootView.findViewById(2131427451));
        tabButtons = new ImageButton[3];
        tabButtons[0] = (ImageButton)rootView.findViewById(2131428000);
        tabButtons[0].setOnClickListener(this);
        tabButtons[1] = (ImageButton)rootView.findViewById(2131428001);
        tabButtons[1].setOnClickListener(this);
        tabButtons[2] = (ImageButton)rootView.findViewById(2131428002);
        tabButtons[2].setOnClickListener(this);
        allProducts = ConfigRegistry.propShopTable.toShopItems();
        popularProducts = filterByCategory(ProductCategory.POPULAR);
        giftProducts = filterByCategory(ProductCategory.GIFT);
        otherProducts = filterByCategory(ProductCategory.OTHER);
        updateSelectedInfo();
        TextHelper.bindCounterLabels(rootView);
        GameContext.getController().onResume2();
        // A 150 ms fade from transparent to opaque, which showTab sets as the grid's layout
        // animation.
        AnimationSet animationset = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(150L);
        animationset.addAnimation(animation);
        gridAnimation = new LayoutAnimationController(animationset);
        billingCallback = new BillingLogger(this);
        handler = new ShopHandler(this);
    }

    @Override
    protected final void onRelease()
    {
        manager.removeContent(rootView);
    }

    @Override
    protected final View getRootView()
    {
        return rootView;
    }

    /**
     * Enters the step, resets one button's image and opens the first tab, which also selects that
     * tab's first product.
     */
    public final void reload()
    {
        enter();
        ((ImageView)rootView.findViewById(2131427471)).setImageDrawable(GameContext.getController().getDrawableById(2130837596));
        showTab(0);
        updateEmptyView();
    }

    @Override
    public final void onClick(View view)
    {
        int i = ViewUtils.indexOfView(tabButtons, view);
        // For views that are not tabs, indexOfView gives -1. currentTab is only set from 0 or a
        // non-negative index, so -1 never matches it.
        if (currentTab == i) {
            return;
        }
        if (i != -1) {
            showTab(i);
        } else {
            if (view.getId() == R.id.btn_close) {
                manager.handleBack();
            }
            // Buy: the pay code is picked by primary id minus 1, so product id 1 uses the first
            // code. A product must already be selected, and the controller's context is cast to an
            // Activity for the billing call, which reports to PurchaseCallback.
            if (view.getId() == R.id.btn_shop_buy) {
                selectedProduct.getItem();
                PurchaseCallback callback = new PurchaseCallback(this);
                String paycode = BillingConstants.PRODUCT_CODES[selectedProduct
                        .getPrimaryId() - 1];
                GameInterface.doBilling((android.app.Activity) GameContext.getController().getContext(),
                        true, true, paycode, BillingConstants.EXTRA_INFO,
                        callback);
            }
        }
    }

    /**
     * Only a position that holds an item changes the selection and the detail area.
     */
    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if (adapter.getItem(i) != null)
        {
            adapter.setSelectedPosition(i);
            updateSelectedInfo();
        }
    }
}
