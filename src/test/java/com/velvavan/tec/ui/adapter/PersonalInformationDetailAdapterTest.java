/*
 * A Robolectric test that the personal information adapter binds each item's six strings into
 * tv_title and tv_1 to tv_5, and that its child-click listener receives the item's position.
 */
package com.velvavan.tec.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvavan.tec.model.data.base.PersonalInformationDetail;
import com.velvavan.tec.skin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationDetailAdapterTest {

    @Test
    public void bindsEachItemAndHandsTheContentClickOn() {
        List<PersonalInformationDetail> items = Arrays.asList(
                new PersonalInformationDetail("设备信息", "识别设备", "激活", "本应用", "启动时", "OAID"),
                new PersonalInformationDetail("位置信息", "推荐医生", "首页", "本应用", "授权后", "城市、区县"));
        PersonalInformationDetailAdapter adapter = new PersonalInformationDetailAdapter(items);
        List<Integer> clicked = new ArrayList<>();
        // Each click is recorded as position times 100, plus 5 when the view is tv_5. A tv_5 click
        // on the second item therefore gives 1 * 100 + 5 = 105.
        adapter.setOnItemChildClickListener((a, view, position) -> clicked.add(position * 100 + (view.getId() == R.id.tv_5 ? 5 : 0)));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        // setAdapter here creates and binds one child per item at once, so child 1 is the second
        // item without a layout pass.
        list.setAdapter(adapter);

        View second = list.getChildAt(1);
        int[] ids = {R.id.tv_title, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
        String[] texts = {"位置信息", "推荐医生", "首页", "本应用", "授权后", "城市、区县"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) second.findViewById(ids[i])).getText().toString());
        }
        second.findViewById(R.id.tv_1).performClick();
        second.findViewById(R.id.tv_5).performClick();
        // Only 105 may be recorded, so the tv_1 click must not reach the listener, while the tv_5
        // click must.
        assertEquals(Arrays.asList(105), clicked);
    }
}
