/*
 * Stores and reads stock-quote data in a Realm database: named quote lists, single quotes,
 * full-quote details, company descriptions, order books, paid prices and trend radar entries. The
 * keyed getters look up an object by "key" or "name". Without a listener they return the first
 * match at once; with one they start an async query and attach the listener. Detail saves run in
 * one transaction that first deletes child rows whose id starts with the parent key plus an
 * underscore, then gives the new children ids of the form key_index and calls insertOrUpdate on
 * the parent. getQuotesListNetworkCall maps a list action to a QuotesServices request.
 */
package com.mivetix.android.framework.quotes.manager;

import android.text.TextUtils;

import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.manager.DatabaseManager;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.model.QuotesList;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.model.QuotesMarket;
import com.mivetix.android.framework.quotes.model.TrendRadarEntry;
import com.mivetix.android.framework.quotes.model.detail.CalendarEntry;
import com.mivetix.android.framework.quotes.model.detail.CompanyDescription;
import com.mivetix.android.framework.quotes.model.detail.ContactDetail;
import com.mivetix.android.framework.quotes.model.detail.Fullquote;
import com.mivetix.android.framework.quotes.model.detail.FullquoteField;
import com.mivetix.android.framework.quotes.model.detail.FullquotePair;
import com.mivetix.android.framework.quotes.model.detail.FullquoteRange;
import com.mivetix.android.framework.quotes.model.detail.OrderBook;
import com.mivetix.android.framework.quotes.model.detail.OrderBookItem;
import com.mivetix.android.framework.quotes.model.detail.PaidPrice;
import com.mivetix.android.framework.quotes.model.detail.PaidPriceItem;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

/**
 * Declares no fields; every method reaches the database through getRealm() or through the realm
 * passed into a transaction lambda.
 */
public class QuotesManager extends DatabaseManager {

	public QuotesManager(Realm realm) {
		super(realm);
	}

	/**
	 * A null field is ignored. The field and its range get the same id,
	 * key_fieldId_formattedValue. For example, key "ABC", field id "last" and formatted value
	 * "12.5" give "ABC_last_12.5". Because that id begins with key plus "_", the prefix deletes in
	 * saveFullquote remove it on the next save of the same key.
	 */
	private void prepareFullquoteFieldForSaving(String key,
			FullquoteField field) {
		if (field != null) {
			field.setQuote(FullquoteField.getQuote(field));
			field.setRange(FullquoteField.getRange(field));
			if (field.getValue() != null) {
				field.setUrl(field.getValue().toString());
			}
			FullquoteRange range = field.getRange();
			field.setId(key + "_" + field.getFieldId() + "_"
					+ field.getFormattedValue());
			if (range != null) {
				range.setId(key + "_" + field.getFieldId() + "_"
						+ field.getFormattedValue());
			}
		}
	}

	/**
	 * Both dimension values are copied from the last change percent; every save path for quotes
	 * calls this before insert, so stored quotes always carry them.
	 */
	private void prepareQuoteForSaving(Quote quote) {
		quote.setColorDimensionValue(quote.getLastChangePercent());
		quote.setSizeDimensionValue(quote.getLastChangePercent());
	}

	private void prepareTrendRadarEntryForSaving(TrendRadarEntry entry) {
		entry.setKey(entry.getQuote().getKey());
	}

	/**
	 * Null arguments do nothing. Inside one transaction the named list is created if missing,
	 * using the name as its primary key value. The quote is appended only if no valid entry with
	 * the same key is already there, so repeated calls add it once.
	 */
	public void addQuoteToQuotesList(Quote quote, String quotesListName) {
		if (quote == null || quotesListName == null) {
			return;
		}

		final String quotesListNameF = quotesListName;
		// Taken before the transaction; if it comes back null the list is still created but
		// nothing is appended.
		final Quote detachedObjects = getDetachedObjects(quote);

		executeTransaction(realm -> {
			QuotesList list = realm.where(QuotesList.class)
					.equalTo("name", quotesListNameF).findFirst();

			if (list == null) {
				list = realm.createObject(QuotesList.class,
						quotesListNameF);
				// A fresh list gets an empty RealmList so getQuotes() below is non-null when the
				// quote is appended.
				list.setQuotes(new RealmList<>());
			}

			if (detachedObjects != null
					&& !contains(list, detachedObjects)) {
				prepareQuoteForSaving(detachedObjects);
				list.getQuotes().add(detachedObjects);
			}
		});
	}

	/**
	 * Returns true if the list contains the specified object
	 */
	boolean contains(QuotesList list, Quote quote) {
		RealmList<Quote> quotes = list.getQuotes();
		String key = quote.getKey();
		if (quotes != null) {
			for (Quote q : quotes) {
				if (q.isValid() && q.getKey().equals(key))
					return true;
			}
		}
		return false;
	}

	/**
	 * A null key gives null. Without a listener, findFirst returns the match or null. With a
	 * listener, Realm's findFirstAsync returns a non-null object that is not loaded yet; the
	 * listener runs once the query completes and again on later changes, so callers must check
	 * isLoaded() and isValid() before reading it. The other keyed getters below follow the same
	 * pattern.
	 */
	public CompanyDescription getCompanyDescription(String key, RealmChangeListener<CompanyDescription> listener) {
		if (key == null) {
			return null;
		}
		RealmQuery<CompanyDescription> query = getRealm()
				.where(CompanyDescription.class)
				.equalTo("key", key);
        if (listener == null) {
            return query.findFirst();
        }
        CompanyDescription description = query.findFirstAsync();
        description.addChangeListener(listener);
        return description;
	}

	/**
	 * Same sync/async lookup as getCompanyDescription, keyed on "key".
	 */
	public Fullquote getFullquote(String key, RealmChangeListener<Fullquote> listener) {
		if (key == null) {
			return null;
		}
		RealmQuery<Fullquote> query = getRealm().where(Fullquote.class)
				.equalTo("key", key);
        if (listener == null) {
            return query.findFirst();
        }
        Fullquote fullquote = query.findFirstAsync();
        fullquote.addChangeListener(listener);
        return fullquote;
    }

    /**
     * Same sync/async lookup as getCompanyDescription, keyed on "key".
     */
    public OrderBook getOrderBook(String key, RealmChangeListener<OrderBook> listener) {
        if (key == null) {
            return null;
        }
        RealmQuery<OrderBook> query = getRealm()
                .where(OrderBook.class)
                .equalTo("key", key);
        if (listener == null) {
            return query.findFirst();
        }
        OrderBook orderBook = query.findFirstAsync();
        orderBook.addChangeListener(listener);
        return orderBook;
    }

    /**
     * Same sync/async lookup as getCompanyDescription, keyed on "key".
     */
    public PaidPrice getPaidPrice(String key, RealmChangeListener<PaidPrice> listener) {
        if (key == null) {
            return null;
        }
        RealmQuery<PaidPrice> query = getRealm()
                .where(PaidPrice.class)
                .equalTo("key", key);
        if (listener == null) {
            return query.findFirst();
        }
        PaidPrice paidPrice = query.findFirstAsync();
        paidPrice.addChangeListener(listener);
        return paidPrice;
    }

	/**
	 * Linear scan by key that returns the first matching index, or -1 when either argument is null
	 * or no key matches. For example, keys [A, B, C] with a quote keyed B give 1.
	 */
	int getPosition(RealmList<Quote> quotes, Quote quote) {
		if (quote != null && quotes != null) {

			for (int i = 0; i < quotes.size(); i++) {
				if (quote.getKey().equals(quotes.get(i).getKey())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Same sync/async lookup as getCompanyDescription, keyed on "key".
	 */
	public Quote getQuote(String key, RealmChangeListener<Quote> listener) {
		if (key == null) {
			return null;
		}
		RealmQuery<Quote> query = getRealm().where(Quote.class)
				.equalTo("key", key);
        if (listener == null) {
            return query.findFirst();
        }
        Quote quote = query.findFirstAsync();
        quote.addChangeListener(listener);
        return quote;
	}

	/**
	 * Always a synchronous lookup; it gives null when the name is null or no list is stored,
	 * otherwise the list's live managed quotes.
	 */
	public RealmList<Quote> getQuotes(String quotesListName) {
		QuotesList list = getQuotesList(quotesListName, null);
		if (list == null) {
			return null;
		}
		return list.getQuotes();
	}

	/**
	 * Same sync/async lookup as getCompanyDescription, keyed on "name" instead of "key".
	 */
	public QuotesList getQuotesList(String name, RealmChangeListener<QuotesList> listener) {
		if (name == null) {
			return null;
		}
		RealmQuery<QuotesList> query = getRealm()
				.where(QuotesList.class)
				.equalTo("name", name);
        if (listener == null) {
            return query.findFirst();
        }
        QuotesList quotesList = query.findFirstAsync();
        quotesList.addChangeListener(listener);
        return quotesList;
	}

	/**
	 * Fixed index actions ignore the market and page arguments; for example DAX always requests
	 * QUOTES, market DE, "dax". The method returns null when the action has no case, when
	 * BEST_TURNOVER, BEST_VOLUME or MOVERS get a null market, when PERSONAL_PAGE gets a null page,
	 * or when FAVORITES finds the realm closed. A null action throws NullPointerException from the
	 * switch.
	 */
	public Call<List<Quote>> getQuotesListNetworkCall(QuotesServices services,
			QuotesListAction action, QuotesMarket market,
			PersonalPage personalPage) {
		switch (action) {
			case AEX_25:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.FR, "aex25");

			case ATX:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.AT, "atx");

			case BEL_20:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.FR, "bel20");

			case BEST_TURNOVER:
				if (market != null) {
					return services.getQuotes(QuotesListType.QUOTES, market, "best_turnover");
				}
				// Leaving the switch with break reaches the final return null.
				break;

			case BEST_VOLUME:
				if (market != null) {
					return services.getQuotes(QuotesListType.QUOTES, market, "best_volume");
				}
				break;

			case CAC_40:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.FR, "cac40");

			case CRYPTOCURRENCIES:
				return services.getQuotes(QuotesListType.CURRENCIES, QuotesMarket.CU, "crypto");

			case CURRENCIES:
				return services.getQuotes(QuotesListType.CURRENCIES, QuotesMarket.CU, "currency_iphone");

			case DAX:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.DE, "dax");

			case DJ_EURO_STOXX_50:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.EURO, "sx5e");

			case DOW_JONES:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.US, "dowjones");

			case FAVORITES:
				// The favorites keys are read through a FavoritesManager built on this realm, so a
				// closed realm cannot serve them.
				Realm realm = getRealm();
				if (realm.isClosed()) {
					return null;
				} else {
					return services.getQuotes(QuotesListType.QUOTES, new FavoritesManager(realm).getStockKeys());
				}

			case SLI:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.CH, "sli");

			case HEX_25:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.FI, "hex");

			case INDICES:
				return services.getQuotes(QuotesListType.INDICES, "$indexiphone,any");
			case KFX:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.DK, "kfx");

			case MOVERS:
				if (market != null) {
					// MOVERS is the only case that also passes a count, taken from the Config
					// singleton.
					return services.getQuotes(QuotesListType.MOVERS, market, "movers", Config.getInstance().moversCount);
				}
				break;

			case OMX:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.SE, "omx");

			case PERSONAL_PAGE:
				if (personalPage != null) {
					// The request path joins folder name and identifier with a slash; for example
					// folder "pages" and identifier "42" give "pages/42".
					return services.getQuotes(personalPage.getFolderName() + "/" + personalPage.getIdentifier());
				}
				break;

			case PF_FUNDS:
				return services.getQuotes(QuotesListType.QUOTES, "$pffunds");

			case SMI:
				return services.getQuotes(QuotesListType.QUOTES, "smi", "$smi");

			case SMIM:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.CH, "smim");

			case SPI:
				return services.getQuotes(QuotesListType.QUOTES, QuotesMarket.CH, "spi");

			default:
				return null;
		}
		return null;
	}

    /**
     * Returns a live query to access Trend Radar
     */
    public RealmResults<TrendRadarEntry> getTrendRadar(RealmChangeListener<RealmResults<TrendRadarEntry>> listener) {
        // Unlike the keyed getters, this always queries asynchronously and without a filter, so
        // the returned results stay empty until the query has loaded.
        RealmResults<TrendRadarEntry> results = getRealm().where(TrendRadarEntry.class).findAllAsync();
        results.addChangeListener(listener);
        return results;
	}

	/**
	 * Membership is checked against the stored list named after the CRYPTOCURRENCIES constant, so
	 * this gives false until that list has been saved under that name. Matching is by key.
	 */
	public boolean isCryptoCurrencyQuote(Quote q) {
		if (q == null) {
			return false;
		}
		RealmList<Quote> crypto = getQuotes(QuotesListAction.CRYPTOCURRENCIES.name());
		if (crypto == null) {
			return false;
		}
		Iterator<Quote> it = crypto.iterator();
		while (it.hasNext()) {
			Quote cur = it.next();
			if (cur.getKey().equals(q.getKey())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clearing a RealmList only unlinks the quotes from this list; the Quote objects stay in the
	 * database. A missing list is a no-op.
	 */
	public void removeAllQuotesFromQuotesList(String name) {
		if (name == null) {
			return;
		}

		final String quotesListName = name;
		executeTransactionAsync(realm -> {
            QuotesList list = realm
                    .where(QuotesList.class)
                    .equalTo("name", quotesListName)
                    .findFirst();
            if (list != null) {
                list.getQuotes().clear();
            }
        });
    }

	/**
	 * Removes only the first entry with the quote's key, found by getPosition; a missing list or
	 * absent quote leaves the data unchanged.
	 */
	public void removeQuoteFromQuotesList(final Quote quote, final String quotesListName) {
		if (quote == null || quotesListName == null) {
			return;
		}

		executeTransaction(realm -> {
            final QuotesList list = realm
                    .where(QuotesList.class)
                    .equalTo("name", quotesListName)
                    .findFirst();

            if (list != null) {
                final RealmList<Quote> quotes = list.getQuotes();
                final int position = getPosition(quotes, quote);
                if (position >= 0 && quotes != null) {
                    quotes.remove(position);
                }
            }
        });
	}

	public void saveCompanyDescription(CompanyDescription quote) {
		if (quote == null) {
			return;
		}

		final CompanyDescription quoteF = quote;
		executeTransaction(realm -> {
            RealmList<CalendarEntry> calendar = quoteF
                    .getCalendar();
            RealmList<ContactDetail> contacts = quoteF
                    .getContacts();
            String key = quoteF.getKey();
            // The old children are deleted before the new ids are set and inserted; in the reverse
            // order the prefix deletes would also remove the rows just written.
            realm.where(CalendarEntry.class)
                    .beginsWith("id", key + "_")
                    .findAll().deleteAllFromRealm();
            realm
                    .where(ContactDetail.class)
                    .beginsWith("id", key + "_")
                    .findAll().deleteAllFromRealm();

            // Ids are set on the objects passed in, numbered by position. For key "X" with two
            // entries they become "X_0" and "X_1", and an older "X_2" is already gone through the
            // delete above.
            if (calendar != null) {
                for (int i = 0; i < calendar.size(); i++) {
                    CalendarEntry entry = calendar.get(i);
                    entry.setId(key + "_" + i);
                }
            }
            if (contacts != null) {
                for (int i = 0; i < contacts.size(); i++) {
                    ContactDetail entry = contacts.get(i);
                    entry.setId(key + "_" + i);
                }
            }

            // Writes the description together with the renumbered calendar entries and contacts.
            realm.insertOrUpdate(quoteF);
        });
    }

	public void saveFullquote(Fullquote quote) {
		if (quote == null) {
			return;
		}

		final Fullquote quoteF = quote;
		executeTransaction(realm -> {
			// Fields, pairs and ranges all use ids that start with key plus "_", so the three
			// prefix deletes below clear every child of the previous save.
			RealmList<FullquotePair> fields = quoteF.getFields();
            String key = quoteF.getKey();
            // Clean up related data
            realm
                    .where(FullquoteField.class)
                    .beginsWith("id", key + "_")
                    .findAll().deleteAllFromRealm();
            realm
                    .where(FullquotePair.class)
                    .beginsWith("id", key + "_")
                    .findAll().deleteAllFromRealm();
            realm
                    .where(FullquoteRange.class)
                    .beginsWith("id", key + "_")
                    .findAll().deleteAllFromRealm();

            if (fields != null) {
                FullquotePair pair;
                for (int i = 0; i < fields.size(); i++) {
                    pair = fields.get(i);
                    // Null pairs are skipped. Each remaining pair gets id key_index, and both of
                    // its fields are prepared with their own ids.
                    if (pair != null) {
                        pair.setId(key + "_" + i);
                        prepareFullquoteFieldForSaving(key, pair.getFirst());
                        prepareFullquoteFieldForSaving(key, pair.getSecond());
                    }
                }
            }

            realm.insertOrUpdate(quoteF);
        });
	}

    public void saveOrderBook(OrderBook orderBook) {
        if (orderBook == null) {
            return;
        }

        final OrderBook orderBookF = orderBook;

        executeTransaction(realm -> {
            RealmList<OrderBookItem> asks = orderBookF.getAsks();
            RealmList<OrderBookItem> bids = orderBookF.getBids();
            String key = orderBookF.getKey();

            // Clean up related data
            realm
                    .where(OrderBookItem.class)
                    .beginsWith("id", key + "_")
                    .findAll()
                    .deleteAllFromRealm();

            if (asks != null) {
                for (int i = 0; i < asks.size(); i++) {
                    // Asks and bids share the OrderBookItem table, so the _ask_ and _bid_ infixes
                    // keep them apart; for key "K" the first ask is "K_ask_0" and the first bid is
                    // "K_bid_0", which would otherwise both be "K_0".
                    asks.get(i).setId(key + "_ask_" + i);
                }
            }

            if (bids != null) {
                for (int i = 0; i < bids.size(); i++) {
                    bids.get(i).setId(key + "_bid_" + i);
                }
            }

            realm.insertOrUpdate(orderBookF);
        });
    }

    public void savePaidPrice(PaidPrice paidPrice) {
        if (paidPrice == null) {
            return;
        }

        final PaidPrice paidPriceF = paidPrice;

        executeTransaction(realm -> {
            RealmList<PaidPriceItem> paidPrices = paidPriceF.getPaidPrices();
            String key = paidPriceF.getKey();

            // Clean up related data
            realm
                    .where(PaidPriceItem.class)
                    .beginsWith("id", key + "_")
                    .findAll()
                    .deleteAllFromRealm();

            if (paidPrices != null) {
                for (int i = 0; i < paidPrices.size(); i++) {
                    // Same replace-and-renumber scheme as the other detail saves; key "K" with
                    // three items gives "K_0", "K_1" and "K_2".
                    paidPrices.get(i).setId(key + "_" + i);
                }
            }

            realm.insertOrUpdate(paidPriceF);
        });
    }

    public void saveQuote(Quote quote) {
		if (quote == null) {
			return;
		}

		// Preparation runs inside the transaction on the object returned by getDetachedObjects,
		// not on the argument.
		final Quote quoteF = getDetachedObjects(quote);
		executeTransaction(realm -> {
            prepareQuoteForSaving(quoteF);
            realm.insertOrUpdate(quoteF);
        });
	}

	public void saveQuotes(List<Quote> quotes) {
		if (quotes == null || quotes.isEmpty()) {
			return;
		}

		final List<Quote> quotesF = quotes;
		// Prepares the caller's objects in place and writes all of them in a single transaction;
		// unlike saveQuote, no detached objects are used.
		executeTransaction(realm -> {
            for (Quote quote : quotesF) {
                prepareQuoteForSaving(quote);
            }
            realm.insertOrUpdate(quotesF);
        });
	}

	public void saveQuotesList(final QuotesList quotesList) {
		// The name is what addQuoteToQuotesList uses as the primary key value, so a list without
		// one is not saved.
		if (quotesList == null || quotesList.getName() == null) {
			return;
		}

		executeTransaction(realm -> {
            final RealmList<Quote> quotes = quotesList.getQuotes();
            if (quotes != null) {
                for (Quote quote : quotes) {
                    prepareQuoteForSaving(quote);
                }
            }
            // Writes the list together with its prepared quotes.
            realm.insertOrUpdate(quotesList);
        });
	}

	/**
	 * Replaces the stored trend radar entries with the given ones
	 */
	public void saveTrendRadar(List<TrendRadarEntry> entries) {
		if (entries == null || entries.isEmpty()) {
			return;
		}
		final List<TrendRadarEntry> entriesF = getDetachedObjects(entries);
		executeTransactionAsync(realm -> {
            // Every stored entry is deleted before the new ones are inserted, so entries missing
            // from the new set disappear. An empty or null argument returns early above and keeps
            // the old entries.
            realm.where(TrendRadarEntry.class).findAll().deleteAllFromRealm();
            for (TrendRadarEntry entry : entriesF) {
                // Each entry's key is taken from its quote before insert; this line needs every
                // entry to have a non-null quote.
                prepareTrendRadarEntryForSaving(entry);
            }
            realm.insertOrUpdate(entriesF);
        });
    }

	/**
	 * Stores the exchange id on a detached copy of the quote and saves it.
	 */
	public void setQuoteExchangeId(Quote quote, String exchangeId) {
		if (quote == null) {
			return;
		}
		// A null or empty exchange id leaves the stored quote unchanged.
		if (TextUtils.isEmpty(exchangeId)) {
			return;
		}

		final String exchangeIdF = exchangeId;
		final Quote quoteF = getDetachedObjects(quote);
		executeTransactionAsync(realm -> {
            // The id is set on the object from getDetachedObjects inside the transaction, then
            // written with insertOrUpdate.
            quoteF.setExchangeId(exchangeIdF);
            realm.insertOrUpdate(quoteF);
        });
	}

}
