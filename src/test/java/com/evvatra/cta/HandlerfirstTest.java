/*
 * Runs Handlerfirst over an inline XML string with a namespace-aware SAX parser and checks that
 * each Table element becomes one Data record, whatever the case of its child tag names.
 */
package com.evvatra.cta;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class HandlerfirstTest {

	@Test
	public void mapsFieldsOfEachTableIgnoringFieldCase() throws Exception {
		// The first Table uses lowercase tags and the second uses upper and mixed case; the empty
		// lowercase table at the end must add no record, which is why the expected size is 2.
		String xml = "<DataSet><Table><employee>1</employee><urlmains>u1</urlmains><rate>p1</rate>"
				+ "<level>d1</level><annual>t1</annual></Table><Table><EMPLOYEE>2</EMPLOYEE><UrlMains>u2</UrlMains>"
				+ "<RATE>p2</RATE><Level>d2</Level><ANNUAL>t2</ANNUAL></Table><table/></DataSet>";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		Handlerfirst handler = new Handlerfirst();
		factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), handler);

		ArrayList<Data> data = handler.getData();
		assertEquals(2, data.size());
		for (int i = 0; i < 2; i++) {
			Data d = data.get(i);
			String n = String.valueOf(i + 1);
			// Child tags map to getters as employee to ID, urlmains to NAME, rate to PHOTO, level
			// to DESCRIPTION and annual to THUMB.
			assertEquals(n, d.getID());
			assertEquals("u" + n, d.getNAME());
			assertEquals("p" + n, d.getPHOTO());
			assertEquals("d" + n, d.getDESCRIPTION());
			assertEquals("t" + n, d.getTHUMB());
		}
	}
}
