/*
 * Declares the float_document object type, a subtype of the document type, which builds and
 * registers its fields and commands when initialize runs. Each object comes from its own protected
 * factory method, so a subclass made through the protected name-and-id constructor can substitute
 * other implementations. The objects are kept in private fields, many of them exposed through
 * final getters, and stay null until initialize has run. Containers for this type are the abQ
 * instances made by createDocumentState.
 */
package unnamed;

public class FloatDocument extends ObjectType {
    /**
     * Every field from here down is assigned only inside initialize, so each holds null before
     * that call and any getter below returns null until then.
     */
    private ahq b;
    private afz c;
    private ahm d;
    private adS e;
    private adk f;
    private afA g;
    private adh h;
    private ahu i;
    private agi j;
    private ahv k;
    private aeE l;
    private adN m;
    private adH n;
    private afc o;
    private afa p;
    private afb q;
    private aff r;
    private afi s;
    private afl t;
    private agl u;
    private agk v;
    private agj w;
    private ahp x;
    private afr y;
    private adO z;
    private aeV A;
    private aeX B;
    private aeU C;
    private adQ D;
    private aeW E;
    private aeY F;
    private aer G;
    private afk H;
    private afo I;
    private aeM J;
    private afe K;
    private afg L;
    private afd M;
    private afq N;
    private afM O;
    private aed P;
    private adT Q;
    private agR R;
    private afE S;
    private afs T;
    private aep U;
    private aeo V;
    private aeq W;
    private afn X;
    private adJ Y;
    private aho Z;
    private adK aa;
    private adM ab;
    private adL ac;
    private aht ad;
    private adZ ae;
    private afm af;
    private afB ag;
    private afh ah;
    private aeZ ai;
    private afp aj;
    private adY ak;
    private ahs al;
    private ady am;
    private agq an;
    private adx ao;
    private agn ap;
    private afD aq;
    private ahn ar;
    private adI as;
    private afj at;
    private aei au;
    private agm av;
    private aea aw;
    private afF ax;
    private aee ay;
    private ago az;
    private adP aA;
    private agL aB;
    private agH aC;
    private aeG aD;
    private aej aE;
    private aek aF;
    private agv aG;
    private adm aH;
    private adn aI;
    private aes aJ;
    private aem aK;
    private aen aL;
    private agr aM;
    private aeN aN;
    private adl aO;
    private agN aP;
    private adr aQ;
    private agz aR;
    private adi aS;
    private agA aT;
    private adj aU;
    private ahr aV;
    private agp aW;
    private aeI aX;
    private aeF aY;
    private adW aZ;
    /**
     * The one command in initialize set up through registerDefaults rather than b(), which sets
     * its not_engine attribute to TRUE before it is added.
     */
    private AddOrUpdateNoteInputDevice addOrUpdateNoteInputDevice;
    private ags bb;
    private adU bc;
    private afC bd;
    private adB be;
    private adE bf;
    private ads bg;
    private add bh;
    private aeC bi;
    private adz bj;
    private agO bk;
    private ada bl;
    private aeb bm;
    private aeK bn;
    private adu bo;
    private adw bp;
    private adf bq;
    private aef br;
    private aeD bs;
    private adA bt;
    private agS bu;
    private aft bv;
    private afN bw;
    private aeO bx;
    private afG by;
    private ahi bz;
    private age bA;
    private agX bB;
    private afT bC;
    private ahc bD;
    private afY bE;
    private adF bF;
    private agB bG;
    private aeA bH;
    private adR bI;
    private agM bJ;

    /**
     * Package-private, so other packages reach this type only through a subclass using the
     * protected constructor; the name and number go unchanged to ObjectType.
     */
    FloatDocument() {
        super("float_document", 46);
    }

    /**
     * Lets a subclass register under its own name and number while keeping initialize and the
     * factory methods, any of which it can override.
     */
    protected FloatDocument(String name, int id) {
        super(name, id);
    }

    @Override
    public void registerType() {
        // Only sets the supertype; building and registering fields and commands waits until
        // initialize is called.
        setSuperType(ObjectTypes.documentType());
    }

    @Override
    public void initialize() {
        // Called before any of this type's own objects are built, so whatever the superclass sets
        // up is already in place when the first addField runs.
        super.initialize();
        // Every field block follows the same three steps: a protected factory builds the object,
        // one no-argument call configures it, and only then is it passed to addField, so
        // registration always sees the configured object.
        b = createFirstField();
        b.g();
        addField(b);
        c = be();
        c.g();
        addField(c);
        d = bf();
        d.g();
        addField(d);
        e = bg();
        e.g();
        addField(e);
        f = bh();
        f.g();
        addField(f);
        g = bi();
        g.g();
        addField(g);
        h = bj();
        h.g();
        addField(h);
        i = bk();
        i.g();
        addField(i);
        j = bl();
        j.g();
        addField(j);
        k = bm();
        k.g();
        addField(k);
        l = bn();
        l.g();
        addField(l);
        m = bo();
        m.g();
        addField(m);
        n = bp();
        n.g();
        addField(n);
        o = bq();
        o.g();
        addField(o);
        p = br();
        p.g();
        addField(p);
        q = bs();
        q.g();
        addField(q);
        r = bt();
        r.g();
        addField(r);
        s = bu();
        s.g();
        addField(s);
        t = bv();
        t.g();
        addField(t);
        u = bw();
        u.g();
        addField(u);
        v = bx();
        v.g();
        addField(v);
        w = by();
        w.g();
        addField(w);
        x = bz();
        // The configuring call depends on the field's class: this one uses bL_, and the blocks
        // below use bC_, by_, j and others, each calling only the method its own class provides.
        x.bL_();
        addField(x);
        y = bA();
        y.bC_();
        addField(y);
        z = bB();
        z.g();
        addField(z);
        A = bC();
        A.g();
        addField(A);
        B = bD();
        B.g();
        addField(B);
        C = bE();
        C.g();
        addField(C);
        D = bF();
        D.g();
        addField(D);
        E = bG();
        E.g();
        addField(E);
        F = bH();
        F.g();
        addField(F);
        G = bI();
        G.by_();
        addField(G);
        H = bJ();
        // j is the configuring call shared by several field classes in this list, among them afk,
        // afo, aed and adT.
        H.j();
        addField(H);
        I = bK();
        I.j();
        addField(I);
        J = bL();
        J.g();
        addField(J);
        K = bM();
        K.g();
        addField(K);
        L = bN();
        L.g();
        addField(L);
        M = bO();
        M.g();
        addField(M);
        N = bP();
        N.bB_();
        addField(N);
        O = bQ();
        O.bH_();
        addField(O);
        P = bR();
        P.j();
        addField(P);
        Q = bS();
        Q.j();
        addField(Q);
        R = bT();
        R.g();
        addField(R);
        S = bU();
        S.bF_();
        addField(S);
        T = bV();
        T.bD_();
        addField(T);
        U = bW();
        // These three neighbouring fields each get a differently named configuring call (bw_, bv_,
        // bx_) even though their factories sit side by side.
        U.bw_();
        addField(U);
        V = bX();
        V.bv_();
        addField(V);
        W = bY();
        W.bx_();
        addField(W);
        X = bZ();
        X.bA_();
        addField(X);
        Y = ca();
        Y.j();
        addField(Y);
        Z = cb();
        Z.bK_();
        addField(Z);
        aa = cc();
        aa.j();
        addField(aa);
        ab = cd();
        ab.j();
        addField(ab);
        ac = ce();
        ac.j();
        addField(ac);
        ad = cf();
        ad.bM_();
        addField(ad);
        ae = cg();
        ae.j();
        addField(ae);
        af = ch();
        af.bz_();
        addField(af);
        ag = ci();
        ag.bE_();
        addField(ag);
        ah = cj();
        ah.g();
        addField(ah);
        ai = ck();
        ai.g();
        addField(ai);
        aj = cl();
        aj.g();
        addField(aj);
        ak = cm();
        ak.j();
        addField(ak);
        al = cn();
        al.g();
        addField(al);
        am = co();
        am.g();
        addField(am);
        an = cp();
        an.g();
        addField(an);
        ao = cq();
        ao.g();
        addField(ao);
        ap = cr();
        ap.g();
        addField(ap);
        aq = cs();
        aq.g();
        addField(aq);
        ar = ct();
        ar.g();
        // Fields end with aA below; everything after it goes through addCommand instead of
        // addField.
        addField(ar);
        as = cu();
        as.g();
        addField(as);
        at = cv();
        at.j();
        addField(at);
        au = cw();
        au.bu_();
        addField(au);
        av = cx();
        av.bI_();
        addField(av);
        aw = cy();
        aw.j();
        addField(aw);
        ax = cz();
        ax.bG_();
        addField(ax);
        ay = cA();
        ay.bt_();
        addField(ay);
        az = cB();
        az.bJ_();
        addField(az);
        aA = cC();
        aA.j();
        addField(aA);
        // From here each object is created by its factory, configured with b() and passed to
        // addCommand, except the AddOrUpdateNoteInputDevice block further down.
        aB = cD();
        aB.b();
        addCommand(aB);
        aC = cE();
        aC.b();
        addCommand(aC);
        aD = cF();
        aD.b();
        addCommand(aD);
        aE = cG();
        aE.b();
        addCommand(aE);
        aF = cH();
        aF.b();
        addCommand(aF);
        aG = cI();
        aG.b();
        addCommand(aG);
        aH = cJ();
        aH.b();
        addCommand(aH);
        aI = cK();
        aI.b();
        addCommand(aI);
        aJ = cL();
        aJ.b();
        addCommand(aJ);
        aK = cM();
        aK.b();
        addCommand(aK);
        aL = cN();
        aL.b();
        addCommand(aL);
        aM = cO();
        aM.b();
        addCommand(aM);
        aN = cP();
        aN.b();
        addCommand(aN);
        aO = cQ();
        aO.b();
        addCommand(aO);
        aP = cR();
        aP.b();
        addCommand(aP);
        aQ = cS();
        aQ.b();
        addCommand(aQ);
        aR = cT();
        aR.b();
        addCommand(aR);
        aS = cU();
        aS.b();
        addCommand(aS);
        aT = cV();
        aT.b();
        addCommand(aT);
        aU = cW();
        aU.b();
        addCommand(aU);
        aV = cX();
        aV.b();
        addCommand(aV);
        aW = cY();
        aW.b();
        addCommand(aW);
        aX = cZ();
        aX.b();
        addCommand(aX);
        aY = da();
        aY.b();
        addCommand(aY);
        aZ = db();
        aZ.b();
        addCommand(aZ);
        // Its factory returns AddOrUpdateNoteInputDevice, whose registerDefaults sets not_engine
        // to TRUE; that call replaces the b() every other command receives.
        addOrUpdateNoteInputDevice = createAddOrUpdateNoteInputDevice();
        addOrUpdateNoteInputDevice.registerDefaults();
        addCommand(addOrUpdateNoteInputDevice);
        // The usual b() then addCommand sequence resumes for the remaining commands.
        bb = dd();
        bb.b();
        addCommand(bb);
        bc = de();
        bc.b();
        addCommand(bc);
        bd = df();
        bd.b();
        addCommand(bd);
        be = dg();
        be.b();
        addCommand(be);
        bf = dh();
        bf.b();
        addCommand(bf);
        bg = di();
        bg.b();
        addCommand(bg);
        bh = dj();
        bh.b();
        addCommand(bh);
        bi = dk();
        bi.b();
        addCommand(bi);
        bj = dl();
        bj.b();
        addCommand(bj);
        bk = dm();
        bk.b();
        addCommand(bk);
        bl = dn();
        bl.b();
        addCommand(bl);
        // Same pattern as its neighbours although the factory is named createDocumentCommand; it
        // returns an aeb.
        bm = createDocumentCommand();
        bm.b();
        addCommand(bm);
        bn = dp();
        bn.b();
        addCommand(bn);
        bo = dq();
        bo.b();
        addCommand(bo);
        bp = dr();
        bp.b();
        addCommand(bp);
        bq = ds();
        bq.b();
        addCommand(bq);
        br = dt();
        br.b();
        addCommand(br);
        bs = du();
        bs.b();
        addCommand(bs);
        bt = dv();
        bt.b();
        addCommand(bt);
        bu = dw();
        bu.b();
        addCommand(bu);
        bv = dx();
        bv.b();
        addCommand(bv);
        bw = dy();
        bw.b();
        addCommand(bw);
        bx = dz();
        bx.b();
        addCommand(bx);
        by = dA();
        by.b();
        addCommand(by);
        bz = dB();
        bz.b();
        addCommand(bz);
        bA = dC();
        bA.b();
        addCommand(bA);
        bB = dD();
        bB.b();
        addCommand(bB);
        bC = dE();
        bC.b();
        addCommand(bC);
        bD = dF();
        bD.b();
        addCommand(bD);
        bE = dG();
        bE.b();
        addCommand(bE);
        bF = dH();
        bF.b();
        addCommand(bF);
        bG = dI();
        bG.b();
        addCommand(bG);
        bH = dJ();
        bH.b();
        addCommand(bH);
        bI = dK();
        bI.b();
        addCommand(bI);
        // Last registration; once initialize returns, every field declared in this class holds
        // what its factory produced, and a repeated call would build and register a fresh set,
        // replacing these references.
        bJ = dL();
        bJ.b();
        addCommand(bJ);
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Returns a new abQ on each call; createContainer delegates here, so overriding this one
     * method changes the container class for the type. abQ is also the type
     * AddOrUpdateNoteInputDevice.execute casts its target to.
     */
    protected abQ createDocumentState() {
        return new abQ();
    }

    /**
     * Constant false, independent of initialize and of every field.
     */
    public boolean isEngineEnabled() {
        return false;
    }

    @Override
	protected com.drarovan.ramona.core.Q createContainer() {
		return createDocumentState();
	}
    
    /**
     * Returns the field built first in initialize by createFirstField; like every getter below it
     * is final and returns the stored reference, null before initialize.
     */
    public final ahq getFirstField() {
		return b;
	}

	public final afz l() {
		return c;
	}

	public final ahm m() {
		return d;
	}

	public final adS n() {
		return e;
	}

	public final adk o() {
		return f;
	}

	public final afA p() {
		return g;
	}

	public final adh q() {
		return h;
	}

	public final ahu r() {
		return i;
	}

	public final agi s() {
		return j;
	}

	public final ahv t() {
		return k;
	}

	public final aeE u() {
		return l;
	}

	public final adN v() {
		return m;
	}

	public final adH w() {
		return n;
	}

	public final afc x() {
		return o;
	}

	public final afa y() {
		return p;
	}

	public final afb z() {
		return q;
	}

	public final aff A() {
		return r;
	}

	public final afi B() {
		return s;
	}

	public final afl C() {
		return t;
	}

	public final agl D() {
		return u;
	}

	public final agk E() {
		return v;
	}

	public final agj F() {
		return w;
	}

	public final ahp G() {
		return x;
	}

	public final afr H() {
		return y;
	}

	public final adO I() {
		return z;
	}

	public final aeV J() {
		return A;
	}

	public final aeX K() {
		return B;
	}

	public final aeU L() {
		return C;
	}

	public final adQ M() {
		return D;
	}

	public final aeW N() {
		return E;
	}

	public final aeY O() {
		return F;
	}

	public final aer P() {
		return G;
	}

	public final afk Q() {
		return H;
	}

	public final afo R() {
		return I;
	}

	public final aeM S() {
		return J;
	}

	public final afe T() {
		return K;
	}

	public final afg U() {
		return L;
	}

	public final afd V() {
		return M;
	}

	public final afq W() {
		return N;
	}

	public final afM X() {
		return O;
	}

	public final aed Y() {
		return P;
	}

	public final adT Z() {
		return Q;
	}

	public final agR aa() {
		return R;
	}

	public final afE ab() {
		return S;
	}

	public final afs ac() {
		return T;
	}

	public final aep ad() {
		return U;
	}

	public final aeo ae() {
		return V;
	}

	public final aeq af() {
		return W;
	}

	public final afn ag() {
		return X;
	}

	public final adJ ah() {
		return Y;
	}

	public final aho ai() {
		return Z;
	}

	public final adK aj() {
		return aa;
	}

	public final adM ak() {
		return ab;
	}

	public final adL al() {
		return ac;
	}

	public final aht am() {
		return ad;
	}

	public final adZ an() {
		return ae;
	}

	public final afm ao() {
		return af;
	}

	public final afB ap() {
		return ag;
	}

	public final afh aq() {
		return ah;
	}

	public final aeZ ar() {
		return ai;
	}

	public final afp as() {
		return aj;
	}

	public final adY at() {
		return ak;
	}

	public final ahs au() {
		return al;
	}

	public final ady av() {
		return am;
	}

	public final agq aw() {
		return an;
	}

	public final adx ax() {
		return ao;
	}

	public final agn ay() {
		return ap;
	}

	public final afD az() {
		return aq;
	}

	public final ahn aA() {
		return ar;
	}

	public final adI aB() {
		return as;
	}

	public final afj aC() {
		return at;
	}

	public final aei aD() {
		return au;
	}

	public final agm aE() {
		return av;
	}

	public final aea aF() {
		return aw;
	}

	public final afF aG() {
		return ax;
	}

	public final aee aH() {
		return ay;
	}

	public final ago aI() {
		return az;
	}

	public final adP aJ() {
		return aA;
	}

	/**
	 * From here to the end of the getters, each returns an object registered through addCommand
	 * rather than addField; this one returns what cE built.
	 */
	public final agH aK() {
		return aC;
	}

	public final aej aL() {
		return aE;
	}

	public final aek aM() {
		return aF;
	}

	public final agv aN() {
		return aG;
	}

	public final adm aO() {
		return aH;
	}

	public final adn aP() {
		return aI;
	}

	public final aes aQ() {
		return aJ;
	}

	public final aem aR() {
		return aK;
	}

	public final aen aS() {
		return aL;
	}

	public final agr aT() {
		return aM;
	}

	public final aeN aU() {
		return aN;
	}

	public final adl aV() {
		return aO;
	}

	public final agN aW() {
		return aP;
	}

	public final adr aX() {
		return aQ;
	}

	public final adi aY() {
		return aS;
	}

	public final adj aZ() {
		return aU;
	}

	/**
	 * Returns the command built by df, registered just after AddOrUpdateNoteInputDevice and two
	 * other commands.
	 */
	public final afC ba() {
		return bd;
	}

	public final adR bb() {
		return bI;
	}

	public final agM bc() {
		return bJ;
	}

	/**
	 * Factory for the first field; a subclass may return a subclass of ahq, and initialize then
	 * configures and registers that object in its place.
	 */
	protected ahq createFirstField() {
		return new ahq();
	}

	/**
	 * The factories below appear in the order initialize calls them; each returns a new instance
	 * and is called once per initialize run.
	 */
	protected afz be() {
		return new afz();
	}

	protected ahm bf() {
		return new ahm();
	}

	protected adS bg() {
		return new adS();
	}

	protected adk bh() {
		return new adk();
	}

	protected afA bi() {
		return new afA();
	}

	protected adh bj() {
		return new adh();
	}

	protected ahu bk() {
		return new ahu();
	}

	protected agi bl() {
		return new agi();
	}

	protected ahv bm() {
		return new ahv();
	}

	protected aeE bn() {
		return new aeE();
	}

	protected adN bo() {
		return new adN();
	}

	protected adH bp() {
		return new adH();
	}

	protected afc bq() {
		return new afc();
	}

	protected afa br() {
		return new afa();
	}

	protected afb bs() {
		return new afb();
	}

	protected aff bt() {
		return new aff();
	}

	protected afi bu() {
		return new afi();
	}

	protected afl bv() {
		return new afl();
	}

	protected agl bw() {
		return new agl();
	}

	protected agk bx() {
		return new agk();
	}

	protected agj by() {
		return new agj();
	}

	/**
	 * Its product is the first field configured with bL_ rather than g.
	 */
	protected ahp bz() {
		return new ahp();
	}

	protected afr bA() {
		return new afr();
	}

	protected adO bB() {
		return new adO();
	}

	protected aeV bC() {
		return new aeV();
	}

	protected aeX bD() {
		return new aeX();
	}

	protected aeU bE() {
		return new aeU();
	}

	protected adQ bF() {
		return new adQ();
	}

	protected aeW bG() {
		return new aeW();
	}

	protected aeY bH() {
		return new aeY();
	}

	protected aer bI() {
		return new aer();
	}

	protected afk bJ() {
		return new afk();
	}

	protected afo bK() {
		return new afo();
	}

	protected aeM bL() {
		return new aeM();
	}

	protected afe bM() {
		return new afe();
	}

	protected afg bN() {
		return new afg();
	}

	protected afd bO() {
		return new afd();
	}

	protected afq bP() {
		return new afq();
	}

	protected afM bQ() {
		return new afM();
	}

	protected aed bR() {
		return new aed();
	}

	protected adT bS() {
		return new adT();
	}

	protected agR bT() {
		return new agR();
	}

	protected afE bU() {
		return new afE();
	}

	protected afs bV() {
		return new afs();
	}

	protected aep bW() {
		return new aep();
	}

	protected aeo bX() {
		return new aeo();
	}

	protected aeq bY() {
		return new aeq();
	}

	protected afn bZ() {
		return new afn();
	}

	protected adJ ca() {
		return new adJ();
	}

	protected aho cb() {
		return new aho();
	}

	protected adK cc() {
		return new adK();
	}

	protected adM cd() {
		return new adM();
	}

	protected adL ce() {
		return new adL();
	}

	protected aht cf() {
		return new aht();
	}

	protected adZ cg() {
		return new adZ();
	}

	protected afm ch() {
		return new afm();
	}

	protected afB ci() {
		return new afB();
	}

	protected afh cj() {
		return new afh();
	}

	protected aeZ ck() {
		return new aeZ();
	}

	protected afp cl() {
		return new afp();
	}

	protected adY cm() {
		return new adY();
	}

	protected ahs cn() {
		return new ahs();
	}

	protected ady co() {
		return new ady();
	}

	protected agq cp() {
		return new agq();
	}

	protected adx cq() {
		return new adx();
	}

	protected agn cr() {
		return new agn();
	}

	protected afD cs() {
		return new afD();
	}

	protected ahn ct() {
		return new ahn();
	}

	protected adI cu() {
		return new adI();
	}

	protected afj cv() {
		return new afj();
	}

	protected aei cw() {
		return new aei();
	}

	protected agm cx() {
		return new agm();
	}

	protected aea cy() {
		return new aea();
	}

	protected afF cz() {
		return new afF();
	}

	protected aee cA() {
		return new aee();
	}

	protected ago cB() {
		return new ago();
	}

	protected adP cC() {
		return new adP();
	}

	/**
	 * First command factory; its product and those after it go to addCommand once b() has been
	 * called on them.
	 */
	protected agL cD() {
		return new agL();
	}

	protected agH cE() {
		return new agH();
	}

	protected aeG cF() {
		return new aeG();
	}

	protected aej cG() {
		return new aej();
	}

	protected aek cH() {
		return new aek();
	}

	protected agv cI() {
		return new agv();
	}

	protected adm cJ() {
		return new adm();
	}

	protected adn cK() {
		return new adn();
	}

	protected aes cL() {
		return new aes();
	}

	protected aem cM() {
		return new aem();
	}

	protected aen cN() {
		return new aen();
	}

	protected agr cO() {
		return new agr();
	}

	protected aeN cP() {
		return new aeN();
	}

	protected adl cQ() {
		return new adl();
	}

	protected agN cR() {
		return new agN();
	}

	protected adr cS() {
		return new adr();
	}

	protected agz cT() {
		return new agz();
	}

	protected adi cU() {
		return new adi();
	}

	protected agA cV() {
		return new agA();
	}

	protected adj cW() {
		return new adj();
	}

	protected ahr cX() {
		return new ahr();
	}

	protected agp cY() {
		return new agp();
	}

	protected aeI cZ() {
		return new aeI();
	}

	protected aeF da() {
		return new aeF();
	}

	protected adW db() {
		return new adW();
	}

	/**
	 * A subclass can return its own AddOrUpdateNoteInputDevice here; initialize calls
	 * registerDefaults on whatever comes back, so the not_engine attribute is still set unless
	 * that method is overridden too.
	 */
	protected AddOrUpdateNoteInputDevice createAddOrUpdateNoteInputDevice() {
		return new AddOrUpdateNoteInputDevice();
	}

	protected ags dd() {
		return new ags();
	}

	protected adU de() {
		return new adU();
	}

	protected afC df() {
		return new afC();
	}

	protected adB dg() {
		return new adB();
	}

	protected adE dh() {
		return new adE();
	}

	protected ads di() {
		return new ads();
	}

	protected add dj() {
		return new add();
	}

	protected aeC dk() {
		return new aeC();
	}

	protected adz dl() {
		return new adz();
	}

	protected agO dm() {
		return new agO();
	}

	protected ada dn() {
		return new ada();
	}

	/**
	 * Named unlike its neighbours but used the same way: initialize stores the result in bm, calls
	 * b() and registers it as a command.
	 */
	protected aeb createDocumentCommand() {
		return new aeb();
	}

	protected aeK dp() {
		return new aeK();
	}

	protected adu dq() {
		return new adu();
	}

	protected adw dr() {
		return new adw();
	}

	protected adf ds() {
		return new adf();
	}

	protected aef dt() {
		return new aef();
	}

	protected aeD du() {
		return new aeD();
	}

	protected adA dv() {
		return new adA();
	}

	protected agS dw() {
		return new agS();
	}

	protected aft dx() {
		return new aft();
	}

	protected afN dy() {
		return new afN();
	}

	protected aeO dz() {
		return new aeO();
	}

	protected afG dA() {
		return new afG();
	}

	protected ahi dB() {
		return new ahi();
	}

	protected age dC() {
		return new age();
	}

	protected agX dD() {
		return new agX();
	}

	protected afT dE() {
		return new afT();
	}

	protected ahc dF() {
		return new ahc();
	}

	protected afY dG() {
		return new afY();
	}

	protected adF dH() {
		return new adF();
	}

	protected agB dI() {
		return new agB();
	}

	protected aeA dJ() {
		return new aeA();
	}

	protected adR dK() {
		return new adR();
	}

	/**
	 * Last factory; its object is the final one registered by initialize and is exposed through
	 * bc.
	 */
	protected agM dL() {
		return new agM();
	}

}
