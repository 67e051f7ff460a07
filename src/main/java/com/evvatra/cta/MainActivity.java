/*
 * Parses the bundled raw XML feed into Data records with a SAX parser and lists each record's
 * description in a plain list. Tapping a row opens Webs with that record's NAME in the "de" extra.
 * The records field is filled in onCreate and read by position in onListItemClick, so rows and
 * records must stay in the same order.
 */
package com.evvatra.cta;

import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class MainActivity extends ListActivity {

	ArrayList<Data> records;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Handlerfirst handler = new Handlerfirst();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Handlerfirst matches on localName, which only a namespace-aware parser fills in.
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(getResources().openRawResource(R.raw.feed), handler);
		} catch (Exception e) {
			// A parse failure only shows the exception message in a toast, and onCreate then goes
			// on to build the list from the handler.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		records = handler.getData();
		ArrayList<String> names = new ArrayList<String>();
		for (Data d : records)
			names.add(d.getDESCRIPTION());
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent inte = new Intent(MainActivity.this, Webs.class);
		inte.putExtra("de", records.get(position).getNAME());
		startActivity(inte);
	}
}
