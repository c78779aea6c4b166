/*
 * Checks the data-binding classes and DataBinderMapperImpl directly, plus BluetoothBean. It runs
 * under Robolectric on its own, with no login and no server.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.pojo.BluetoothBean;
import com.dorronor.shbbiz.databinding.ActivityEditAddressBindingImpl;
import com.dorronor.shbbiz.databinding.ActivityGoodsDetailBindingImpl;
import com.dorronor.shbbiz.databinding.ItemSpecManagerLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListItemAddressLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListItemEmtpyLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListLayoutGoodsLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateAndBindGiveEachLayoutItsBinding() {
        // layouts and bindings are parallel arrays: the binding at index i must be the one
        // generated for the layout at index i. A new layout needs an entry at the same index in
        // both.
        int[] layouts = {R.layout.activity_edit_address, R.layout.activity_goods_detail, R.layout.item_spec_manager_layout,
                R.layout.list_item_address_layout, R.layout.list_item_emtpy_layout, R.layout.list_layout_goods_layout};
        Class<?>[] bindings = {ActivityEditAddressBindingImpl.class, ActivityGoodsDetailBindingImpl.class, ItemSpecManagerLayoutBindingImpl.class,
                ListItemAddressLayoutBindingImpl.class, ListItemEmtpyLayoutBindingImpl.class, ListLayoutGoodsLayoutBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // The view is inflated with no parent and without attaching it, so the binding's root
            // is the layout's own top view.
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(bindings[i], inflated.getClass());
            // getBinding on the root returns the very same instance, which shows the binding is
            // registered on its root view.
            assertEquals(inflated, DataBindingUtil.getBinding(inflated.getRoot()));
            // bind on a plainly inflated view must give the same class as inflate does, so both
            // ways of creating a binding are covered.
            assertEquals(bindings[i], DataBindingUtil.bind(inflater.inflate(layouts[i], null)).getClass());
        }
    }

    @Test
    public void mapperRefusesOtherTagsAndAnswersLookups() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater.inflate(R.layout.activity_goods_detail, null);
        // A root tagged for another layout is refused with IllegalArgumentException, and a root
        // with no tag at all is refused as well. A layout id the mapper does not handle gives null
        // instead of throwing.
        root.setTag("layout/activity_edit_address_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_goods_detail));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_goods_detail));
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_main));

        // getLayoutId maps a tag of the form "layout/<name>_0" back to its resource id, and gives
        // 0 for a layout that has no binding.
        assertEquals(R.layout.list_item_emtpy_layout, mapper.getLayoutId("layout/list_item_emtpy_layout_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals("spec_data", DataBindingUtil.convertBrIdToString(BR.spec_data));
        // A BR id the mapper has no name for gives null.
        assertNull(mapper.convertBrIdToString(13));
    }

    @Test
    public void bluetoothBeanNamesDeviceReadsSharedMacAndParsesCount() {
        // The device is created only from its address, with no name set, and the bean then reports
        // that address as its name.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothBean bean = new BluetoothBean(device);
        assertEquals("00:11:22:33:44:55", bean.getName());

        // The connected MAC is set through a static setter, not on the bean. isConnect compares
        // the bean's device address against it, so the result flips without touching the bean.
        BluetoothBean.setConnectBluetoothMac("00:11:22:33:44:55");
        assertTrue(bean.isConnect());
        BluetoothBean.setConnectBluetoothMac("66:77:88:99:AA:BB");
        assertFalse(bean.isConnect());

        // The count starts at "1". setCount trims surrounding spaces (" 3 " becomes "3") and turns
        // text that is not a number into "0".
        assertEquals("1", bean.getCount());
        bean.setCount(" 3 ");
        assertEquals("3", bean.getCount());
        bean.setCount("three");
        assertEquals("0", bean.getCount());
    }
}
