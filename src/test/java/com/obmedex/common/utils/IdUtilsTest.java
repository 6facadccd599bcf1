package com.obmedex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obmedex.miscall.R$id;
import com.obmedex.miscall.R$layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdUtilsTest {

	@Test
	public void titleLayoutInflatesWithItsBackButtonFoundByName() {
		Context context = RuntimeEnvironment.getApplication();
		int layout = IdUtils.getIdByName(context, "layout", "title");
		int back = IdUtils.getIdByName(context, "id", "iv_title_back");
		assertEquals(R$layout.title, layout);
		assertEquals(R$id.iv_title_back, back);

		View title = LayoutInflater.from(context).inflate(layout, null);
		assertTrue(title.findViewById(back) instanceof ImageView);
	}
}
